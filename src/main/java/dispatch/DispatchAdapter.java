/*
 * Lets one class serve as many different single-method callbacks by keeping two untyped payload
 * objects and an integer kind from its constructor. Each callback method casts first and second to
 * the types it needs and acts on them. invoke, execute and onMenuItemClick also branch on kind;
 * the other callbacks ignore it. A caller must pair the payload types with the callback the
 * instance will be registered as, because any mismatch fails with ClassCastException at the first
 * cast.
 */
package dispatch;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ixtatra.player.fragments.albums.CallbackAdapter;
import app.ixtatra.player.fragments.folder.FoldersFragment;

import batching.Batch;

import binding.ServiceBinder;

import campaigns.Action;
import campaigns.Campaign;
import campaigns.EntryKey;

import checks.Checks;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.common.collect.ImmutableList;
import com.google.firebase.inappmessaging.EventType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

import sync.Guard;

import events.ListenerGroup;

import fallbacks.Fallbacks;

import functions.ValueListener;
import app.functions.ValueMapper;

import headers.Header;

import java.io.File;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import messaging.ActionHandler;
import messaging.ConfigMessage;
import messaging.ConfigMessages;
import messaging.EventEncoder;
import messaging.EventMessage;
import messaging.Scheduler;

import platform.VersionCheck;

import reporting.Reporter;

import requests.Request;

import results.Resolver;
import tasks.PendingTask;

import sessions.Session;

import sinks.ByteSink;

import splitting.Splitter;

import tasks.Task;

import util.Assertions;

import writers.StreamWriter;

public final class DispatchAdapter implements PopupMenu.OnMenuItemClickListener, ActivityResultCallback, ListenerGroup.Event, Guard.Section, Splitter.Factory.Callback, ValueListener, Resolver, ValueMapper, functions.Action {
    /**
     * Picks the branch in invoke (3 to 6, otherwise batch), execute (1, otherwise drop recording)
     * and onMenuItemClick (0, otherwise folder handling); the other callbacks never read it.
     */
    public final int kind;

    /**
     * Payloads whose meaning depends on the callback invoked; the constructor stores them without
     * checking their types.
     */
    public final Object first;

    public final Object second;

    public DispatchAdapter(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onActivityResult(Object obj) {
        try {
            // Non-OK results are ignored entirely. On RESULT_OK the writer always runs, even with
            // a null stream when the fragment has no context or the resolver is null.
            StreamWriter streamWriter = (StreamWriter) this.first;
            Fragment fragment = (Fragment) this.second;
            ActivityResult activityResult = (ActivityResult) obj;
            Assertions.checkNotNullParameter(streamWriter, "$write");
            Assertions.checkNotNullParameter(fragment, "$this_createNewFile");
            Assertions.checkNotNullParameter(activityResult, "result");
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                Context context = fragment.getContext();
                OutputStream outputStream = null;
                if (context != null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    if (contentResolver != null) {
                        Intent intent = activityResult.getData();
                        Uri data = intent != null ? intent.getData() : null;
                        Assertions.checkNotNull(data);
                        // openOutputStream can throw a checked FileNotFoundException, which the
                        // catch below rethrows unchecked because onActivityResult cannot declare
                        // it.
                        outputStream = contentResolver.openOutputStream(data);
                    }
                }
                Intent intent2 = activityResult.getData();
                streamWriter.invoke(outputStream, intent2 != null ? intent2.getData() : null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object apply(Object obj) {
        ConfigMessage configMessage = (ConfigMessage) this.first;
        EntryKey entryKey = (EntryKey) this.second;
        EventMessage eventMessage = (EventMessage) obj;
        ConfigMessage configMessage2 = ConfigMessages.EMPTY;
        // Builds a new config whose entry for the key's name is a copy of the incoming event with
        // its state cleared and its count raised by one; a stored count of 4 becomes 5. Neither
        // source message is modified.
        GeneratedMessageLite.Builder eventBuilder = EventMessage.newBuilder(eventMessage);
        // Protobuf lite builders may share their instance with the source message, so copyOnWrite
        // must precede every direct mutation of builder.instance.
        eventBuilder.copyOnWrite();
        EventMessage.clearState((EventMessage) eventBuilder.instance);
        long count = eventMessage.getCount() + 1;
        eventBuilder.copyOnWrite();
        EventMessage.setCount((EventMessage) eventBuilder.instance, count);
        EventMessage eventMessage2 = (EventMessage) eventBuilder.build();
        GeneratedMessageLite.Builder configBuilder = ConfigMessage.newBuilder(configMessage);
        String name = entryKey.getName();
        // A null name fails here, before the entries map is touched.
        Objects.requireNonNull(name);
        configBuilder.copyOnWrite();
        ((MapFieldLite) ConfigMessage.mutableEntries((ConfigMessage) configBuilder.instance)).put(name, eventMessage2);
        return (ConfigMessage) configBuilder.build();
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 3:
                ((Session) obj).onIdle();
                return;
            case 4:
                ((Session) obj).onBusy();
                return;
            case 5:
                ((Session) obj).onClosed();
                return;
            // Begin and finish are reported back to back, in that order, on the same session.
            case 6:
                Session session = (Session) obj;
                session.onBegin();
                session.onFinish();
                return;
            default:
                // Delivers the batch, then signals that it is done.
                Batch batch = (Batch) this.second;
                Session session2 = (Session) obj;
                session2.onBatch(batch);
                int size = batch.size;
                session2.onBatchDone();
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        EventEncoder eventEncoder = (EventEncoder) this.first;
        Campaign campaign = (Campaign) this.second;
        // The success value is the installation id string; it is encoded together with the
        // campaign as an impression event, and the bytes go straight to the encoder's output.
        String installationId = (String) obj;
        EventEncoder.Output output = eventEncoder.output;
        byte[] bytes = eventEncoder.buildEvent(campaign, installationId, EventType.IMPRESSION_EVENT_TYPE).h();
        ((ByteSink) output).write(bytes);
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 1:
                Reporter reporter = (Reporter) this.first;
                Request request = (Request) this.second;
                return reporter.store.query(request);
            default:
                Reporter reporter2 = (Reporter) this.first;
                // Each entry maps a string key to an Integer drop count, for example {"a": 3}
                // records 3 drops for "a" under the INVALID_PAYLOD reason; an empty map records
                // nothing, and the branch always returns null.
                Map map = (Map) this.second;
                Objects.requireNonNull(reporter2);
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    reporter2.metrics.recordDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final List create(int groupIndex, Header header, int[] flags) {
        // Creates one Slice for each position from 0 to header.length - 1, taking flags[position]
        // as that slice's flag, so flags needs at least header.length entries. An empty header
        // yields an empty list.
        Splitter.Settings settings = (Splitter.Settings) this.first;
        String language = (String) this.second;
        com.google.common.collect.Ordering<Integer> order = Splitter.ORDER;
        Checks.checkNonNegative(4, "initialCapacity");
        Object[] slices = new Object[4];
        int position = 0;
        int count = 0;
        while (position < header.length) {
            Splitter.Slice slice = new Splitter.Slice(groupIndex, header, position, settings, flags[position], language);
            int nextCount = count + 1;
            if (slices.length < nextCount) {
                // Grows the array to about 1.5 times its size plus one: the fifth slice takes it
                // from 4 to 4 + 2 + 1 = 7, and the eighth from 7 to 7 + 3 + 1 = 11.
                slices = Arrays.copyOf(slices, Math.max(nextCount, slices.length + (slices.length >> 1) + 1));
            }
            slices[count] = slice;
            position++;
            count = nextCount;
        }
        // Trims the unused tail before copying, so the returned immutable list holds exactly count
        // slices.
        return ImmutableList.copyOf(Arrays.copyOf(slices, count));
    }

    @Override
    public final Object then(PendingTask result) {
        Context context = (Context) this.first;
        Intent intent = (Intent) this.second;
        Object lock = ServiceBinder.LOCK;
        // Only when the version check passes and the task's integer result equals 402 is the
        // service bound, with its continuation run on the calling thread through Runnable::run.
        // Otherwise the original task is returned unchanged.
        if (VersionCheck.isSupported() && ((Integer) result.getResult()).intValue() == 402) {
            return ServiceBinder.bind(context, intent).continueWith(Runnable::run, Fallbacks.DEFAULT);
        }
        return result;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                // Returns the listener's answer, which for PopupMenu tells whether the click was
                // consumed.
                FileAdapter fileAdapter = (FileAdapter) this.first;
                RecyclerView.ViewHolder holder = (FileAdapter.Holder) this.second;
                Assertions.checkNotNullParameter(fileAdapter, "this$0");
                Assertions.checkNotNullParameter(holder, "this$1");
                FileAdapter.Listener listener = fileAdapter.listener;
                // The file is picked from files by the index that holder.getAdapterPosition() returns.
                File file = fileAdapter.files.get(holder.getAdapterPosition());
                Assertions.checkNotNullExpressionValue(menuItem, "menuItem");
                return listener.onFileMenuItemClick(file, menuItem);
            default:
                FoldersFragment foldersFragment = (FoldersFragment) this.first;
                // This branch uses a File fixed at construction instead of a position lookup.
                return FoldersFragment.handleMenuItem(foldersFragment, (File) this.second, menuItem);
        }
    }

    @Override
    public final void run() {
        ActionHandler actionHandler = (ActionHandler) this.first;
        Action action = (Action) this.second;
        EventEncoder eventEncoder = actionHandler.encoder;
        Campaign campaign = actionHandler.campaign;
        Objects.requireNonNull(eventEncoder);
        // A suppressed campaign skips both the id lookup and the action log, but still reaches the
        // scheduler loop below.
        if (!campaign.settings.suppressed) {
            eventEncoder.idSource.getId().addSuccessListener(new CallbackAdapter(eventEncoder, campaign, 10));
            eventEncoder.logEvent(campaign, "fiam_action", true);
        }
        for (Scheduler.Entry entry : (Collection<Scheduler.Entry>) eventEncoder.scheduler.entries.values()) {
            ThreadPoolExecutor executor = Scheduler.EXECUTOR;
            Objects.requireNonNull(entry);
            // Each scheduler entry gets its own task on the shared executor, so entries run
            // asynchronously and in no guaranteed order.
            executor.execute(new Task(entry, campaign, action, 3));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable escapes unchanged. Declaring a
        // RuntimeException return lets callers write throw sneakyThrow(...) as a terminating
        // statement.
        throw (T) thrown;
    }
}
