/*
 * Gathers several unrelated callbacks into one class. Each interface method casts the stored owner
 * and argument to the types its case expects, and kind picks the branch in the methods that have
 * more than one. The observer fills the album or artist detail screen from a loaded model and
 * starts its image and follow-up lookups. Other branches fan playback events out to listeners,
 * store a fetched campaign response, and report in-app message display errors and clicks. The
 * remaining methods load a report batch, perform the blocking campaign fetch with its expiration
 * rules, and finish a queued intent's task once it completes.
 */
package app.ixtatra.player.fragments.albums;

import strings.StringUtils;

import rpc.CallDeadline;
import rpc.CallSettings;
import rpc.RpcChannel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.image.cache.CachedBitmap;
import app.ixtatra.player.App;
import app.ixtatra.player.fragments.artists.AbsArtistDetailsFragment;
import app.ixtatra.player.model.Album;
import app.ixtatra.player.model.Artist;
import app.ixtatra.player.model.Song;
import app.ixtatra.player.util.CustomArtistImageUtil;
import app.ixtatra.player.util.MusicUtil;
import app.ixtatra.player.views.BaselineGridTextView;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.inappmessaging.EventType;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.protobuf.GeneratedMessageLite;
import com.muzzik.apk.R;

import workers.CallbackTask;

import settings.AlbumCoverController;

import campaigns.ClientInfo;
import campaigns.FetchRequest;
import campaigns.FetchResponse;
import campaigns.Impression;
import campaigns.ImpressionList;
import campaigns.ServingGrpc;

import messaging.ApiClient;
import messaging.CampaignCache;
import messaging.DisplayCallbacks;
import messaging.GrpcClient;
import messaging.InstallationResult;
import messaging.ListenerManager;
import messaging.MessageStreamManager;
import messaging.MetricsLogger;
import messaging.SecurityInstaller;

import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import viewhooks.PreDrawRunner;

import viewbinding.AlbumDetailsBinding;
import databinding.ArtistContentBinding;
import databinding.ArtistDetailsBinding;

import extensions.CoroutineDispatchers;

import functions.Action;
import app.functions.ValueConsumer;

import components.AlbumArtTarget;
import components.AlbumTransitionAction;
import components.EngagementEventLogger;

import events.ListenerGroup;

import t2.ListenerDispatcher;

import util.Assertions;

import imaging.ImageLoader;

import tasks.CompletionListener;
import tasks.PendingTask;
import app.functions.ValueMapper;

import sync.Guard;

import security.SecurityProviders;

import signals.DeviceSignals;

import core.AppInstance;

import marshal.ProtoMarshallers;

import imaging.ImageRequest;

import audiocover.AudioFileCover;

import artistimage.ArtistImage;

import executors.UiExecutors;

import songs.SimpleSongAdapter;

import callbacks.CallbackDispatcher;

import n0.SwitchCallback;

import artistui.ArtistImageTarget;
import artistui.ArtistTransitionAction;

import albumlist.AlbumAdapter;

import playback.PlaybackListener;

import reporting.Reporter;

import requests.Request;

import inapp.InAppMessage;

import services.QueuedIntentService;

import jobs.ErrorLogTask;

public final class MultiDispatchListener implements Observer, Guard.Section, ListenerGroup.Event, ValueConsumer, Action, ValueMapper, CompletionListener {


    /**
     * kind is read by onChanged, invoke and run. accept, execute, apply and onComplete ignore it
     * and always cast owner and argument the same way.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public MultiDispatchListener(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {

            // Album observer: owner is the root view and argument the AlbumDetailsFragment. The
            // pre-draw transition action is registered before anything else, so it is queued even
            // when the album turns out to be empty.
            case 0: {
                View view = (View) owner;
                AlbumDetailsFragment fragment = (AlbumDetailsFragment) argument;
                Album album = (Album) value;
                Assertions.checkNotNullParameter(view, "$view");
                Assertions.checkNotNullParameter(fragment, "fragment");
                PreDrawRunner.add(view, new AlbumTransitionAction(view, fragment));
                String albumArtist = album.getAlbumArtist();
                // true only for a non-null, non-empty album artist. This one flag decides the name
                // shown in the subtitle, which artist lookup runs and which transition name is set
                // at the end.
                fragment.isAlbumArtist = !(albumArtist == null || albumArtist.length() == 0);
                // An album with no songs sends navigation up, but execution still falls through to
                // the transition-name step after this if/else.
                if (album.getSongs().isEmpty()) {
                    Assertions.findNavController(fragment).navigateUp();
                } else {
                    fragment.album = album;
                    AlbumDetailsBinding albumDetailsBinding = fragment._binding;
                    Assertions.checkNotNull(albumDetailsBinding);
                    albumDetailsBinding.albumTitle.setText(album.getTitle());
                    // The plural form follows the song count: a count of 1 picks the singular
                    // entry, and 12 picks the plural entry with 12 filled in.
                    String quantityString = fragment.getResources().getQuantityString(R.plurals.albumSongs, album.getSongCount(), Integer.valueOf(album.getSongCount()));
                    Assertions.checkNotNullExpressionValue(quantityString, "resources.getQuantityStr\u2026album.songCount\n        )");
                    AlbumDetailsBinding albumDetailsBinding2 = fragment._binding;
                    Assertions.checkNotNull(albumDetailsBinding2);
                    ((MaterialTextView) albumDetailsBinding2.fragmentAlbumContent.songTitle).setText(quantityString);
                    MusicUtil musicUtil = MusicUtil.INSTANCE;
                    // A year string of "-" means no usable year, so the subtitle drops the year
                    // segment and reads "name • duration" instead of "name • year • duration".
                    if (Assertions.areEqual(musicUtil.getYearString(album.getYear()), "-")) {
                        AlbumDetailsBinding albumDetailsBinding3 = fragment._binding;
                        Assertions.checkNotNull(albumDetailsBinding3);
                        TextView textView = albumDetailsBinding3.albumText;
                        String format = String.format("%s \u2022 %s", Arrays.copyOf(new Object[]{fragment.isAlbumArtist ? album.getAlbumArtist() : album.getArtistName(), musicUtil.getReadableDurationString(musicUtil.getTotalDuration(album.getSongs()))}, 2));
                        Assertions.checkNotNullExpressionValue(format, "format(format, *args)");
                        textView.setText(format);
                    } else {
                        AlbumDetailsBinding albumDetailsBinding4 = fragment._binding;
                        Assertions.checkNotNull(albumDetailsBinding4);
                        TextView textView2 = albumDetailsBinding4.albumText;
                        String format2 = String.format("%s \u2022 %s \u2022 %s", Arrays.copyOf(new Object[]{fragment.isAlbumArtist ? album.getAlbumArtist() : album.getArtistName(), musicUtil.getYearString(album.getYear()), musicUtil.getReadableDurationString(musicUtil.getTotalDuration(album.getSongs()))}, 3));
                        Assertions.checkNotNullExpressionValue(format2, "format(format, *args)");
                        textView2.setText(format2);
                    }
                    // The cover is requested for the first song, which is also the song whose file
                    // or album id is used as the image source below.
                    ImageRequest<CachedBitmap> coverRequest = ImageLoader.with(fragment.requireContext()).asCachedBitmap().songCoverOptions(album.safeGetFirstSong());
                    Song song = album.safeGetFirstSong();
                    Assertions.checkNotNullParameter(song, "song");
                    // When the ignore_media_store_artwork preference is true, the cover is read
                    // from the first song's audio file path. Otherwise it comes from the
                    // MediaStore album cover URI for its album id. The result is delivered on the
                    // main executor.
                    com.bumptech.glide.RequestBuilder loadRequest = coverRequest.load(AlbumCoverController.preferences.getBoolean("ignore_media_store_artwork", false) ? new AudioFileCover(song.getData()) : MusicUtil.getMediaStoreAlbumCoverUri(song.getAlbumId()));
                    AlbumDetailsBinding albumDetailsBinding5 = fragment._binding;
                    Assertions.checkNotNull(albumDetailsBinding5);
                    AppCompatImageView appCompatImageView = albumDetailsBinding5.image;
                    loadRequest.into(new AlbumArtTarget(fragment, appCompatImageView), null, loadRequest, UiExecutors.MAIN);
                    SimpleSongAdapter simpleSongAdapter = fragment.simpleSongAdapter;
                    // The adapter must be created before this observer fires; if it is not, an
                    // uninitialized-property error is thrown.
                    if (simpleSongAdapter == null) {
                        Assertions.throwUninitializedProperty("simpleSongAdapter");
                        throw null;
                    }
                    simpleSongAdapter.swapDataSet(album.getSongs());
                    // The artist lookup uses the album artist name when isAlbumArtist is set, and
                    // the artist id otherwise. Each lookup runs on the io dispatcher and is
                    // observed with the view lifecycle owner, so its results are tied to the
                    // fragment's view.
                    if (fragment.isAlbumArtist) {
                        AlbumDetailsViewModel viewModel = fragment.getViewModel();
                        String valueOf = String.valueOf(album.getAlbumArtist());
                        Objects.requireNonNull(viewModel);
                        com.bumptech.glide.e_2.liveData(CoroutineDispatchers.io, new AlbumArtistBlock(viewModel, valueOf)).observe(fragment.getViewLifecycleOwner(), new CallbackDispatcher(fragment, 3));
                    } else {
                        AlbumDetailsViewModel viewModel2 = fragment.getViewModel();
                        long artistId = album.getArtistId();
                        Objects.requireNonNull(viewModel2);
                        com.bumptech.glide.e_2.liveData(CoroutineDispatchers.io, new ArtistBlock(viewModel2, artistId)).observe(fragment.getViewLifecycleOwner(), new SwitchCallback(fragment, 2));
                    }
                    // The album info lookup runs for every non-empty album, whichever artist
                    // lookup was chosen above.
                    AlbumDetailsViewModel viewModel3 = fragment.getViewModel();
                    Objects.requireNonNull(viewModel3);
                    com.bumptech.glide.e_2.liveData(CoroutineDispatchers.io, new AlbumInfoBlock(viewModel3, album)).observe(fragment.getViewLifecycleOwner(), new ListenerDispatcher(fragment, 1));
                }
                // Reached for both empty and non-empty albums. The transition name is the album
                // artist when isAlbumArtist is set, and otherwise the artist id as text, for
                // example "42".
                AlbumDetailsBinding albumDetailsBinding6 = fragment._binding;
                Assertions.checkNotNull(albumDetailsBinding6);
                albumDetailsBinding6.artistName.setTransitionName(fragment.isAlbumArtist ? album.getAlbumArtist() : String.valueOf(album.getArtistId()));
                return;
            }

            // Artist observer: owner is the root view and argument the artist details fragment. As
            // with the album case, the pre-draw action is registered first.
            default: {
                View view = (View) owner;
                AbsArtistDetailsFragment fragment = (AbsArtistDetailsFragment) argument;
                Artist artist = (Artist) value;
                Assertions.checkNotNullParameter(view, "$view");
                Assertions.checkNotNullParameter(fragment, "fragment");
                PreDrawRunner.add(view, new ArtistTransitionAction(view, fragment));
                Assertions.checkNotNullExpressionValue(artist, "it");
                // Unlike the album case, an artist with no songs returns right after navigating
                // up, so no view is touched.
                if (artist.getSongCount() == 0) {
                    Assertions.findNavController(fragment).navigateUp();
                    return;
                }
                fragment.artist = artist;
                ImageRequest<CachedBitmap> imageRequest = ImageLoader.with(fragment.requireContext()).asCachedBitmap().artistImageOptions(artist);
                CustomArtistImageUtil.Companion companion = CustomArtistImageUtil.Companion;
                App.BillingHolder billingHolder = App.companion;
                App instance = App.instance;
                Assertions.checkNotNull(instance);
                // If the preference stored under the artist's file name is true, the custom image
                // file is loaded. Otherwise an ArtistImage model is used. dontAnimate applies to
                // both.
                com.bumptech.glide.RequestBuilder loadRequest = imageRequest.load(!companion.getInstance(instance).preferences.getBoolean(companion.getFileName(artist), false) ? new ArtistImage(artist) : companion.getFile(artist)).dontAnimate();
                ArtistDetailsBinding artistBinding = fragment.binding;
                Assertions.checkNotNull(artistBinding);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) artistBinding.image;
                loadRequest.into(new ArtistImageTarget(fragment, appCompatImageView2), null, loadRequest, UiExecutors.MAIN);
                AlbumCoverController albumCoverController = AlbumCoverController.INSTANCE;
                Context requireContext = fragment.requireContext();
                Assertions.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The biography is fetched only when online lookup is allowed, in the device's
                // language code (for example "en").
                if (albumCoverController.isOnlineLookupAllowed(requireContext)) {
                    fragment.loadBiography(artist.getName(), Locale.getDefault().getLanguage());
                }
                ArtistDetailsBinding artistBinding2 = fragment.binding;
                Assertions.checkNotNull(artistBinding2);
                ((BaselineGridTextView) artistBinding2.artistTitle).setText(artist.getName());
                ArtistDetailsBinding artistBinding3 = fragment.binding;
                Assertions.checkNotNull(artistBinding3);
                TextView textView3 = (BaselineGridTextView) artistBinding3.text;
                String format3 = String.format("%s \u2022 %s", Arrays.copyOf(new Object[]{MusicUtil.INSTANCE.getArtistInfoString(fragment.requireContext(), artist), MusicUtil.INSTANCE.getReadableDurationString(MusicUtil.INSTANCE.getTotalDuration(artist.getSongs()))}, 2));
                Assertions.checkNotNullExpressionValue(format3, "format(format, *args)");
                textView3.setText(format3);
                // Two plural strings are built, one from the song count and one from the album
                // count, each filling in its own number.
                String quantityString2 = fragment.getResources().getQuantityString(R.plurals.albumSongs, artist.getSongCount(), Integer.valueOf(artist.getSongCount()));
                Assertions.checkNotNullExpressionValue(quantityString2, "resources.getQuantityStr\u2026rtist.songCount\n        )");
                String quantityString3 = fragment.getResources().getQuantityString(R.plurals.albums, artist.getAlbumCount(), Integer.valueOf(artist.getAlbumCount()));
                Assertions.checkNotNullExpressionValue(quantityString3, "resources.getQuantityStr\u2026rtist.songCount\n        )");
                ArtistDetailsBinding artistBinding4 = fragment.binding;
                Assertions.checkNotNull(artistBinding4);
                ((ArtistContentBinding) artistBinding4.content).songTitle.setText(quantityString2);
                ArtistDetailsBinding artistBinding5 = fragment.binding;
                Assertions.checkNotNull(artistBinding5);
                ((ArtistContentBinding) artistBinding5.content).albumTitle.setText(quantityString3);
                // Both adapters must already exist. The songs go in sorted order, and the albums
                // follow right after.
                SimpleSongAdapter simpleSongAdapter2 = fragment.songAdapter;
                if (simpleSongAdapter2 == null) {
                    Assertions.throwUninitializedProperty("songAdapter");
                    throw null;
                }
                simpleSongAdapter2.swapDataSet(artist.getSortedSongs());
                AlbumAdapter albumAdapter = fragment.albumAdapter;
                if (albumAdapter == null) {
                    Assertions.throwUninitializedProperty("albumAdapter");
                    throw null;
                }
                albumAdapter.swapDataSet(artist.getAlbums());
                return;
            }
        }
    }

    /**
     * Forwards one playback event to the given listener. Kind 3 reports idle, 5 the first rendered
     * frame, and any kind not listed here reports release.
     */
    @Override
    public final void invoke(Object value) {
        switch (kind) {
            case 3:
                ((PlaybackListener) value).onIdle();
                return;

            case 4: {
                PlaybackListener listener = (PlaybackListener) value;
                // Loading started and loading finished are both sent, in that order, on the same
                // call.
                listener.onLoadingStarted();
                listener.onLoadingFinished();
                return;
            }

            case 5:
                ((PlaybackListener) value).onRenderedFirstFrame();
                return;

            default:
                ((PlaybackListener) value).onReleased();
                return;
        }
    }

    /**
     * Kind 7 stores the fetched response as the cache's current response. Any other kind reports a
     * display error for the in-app message held by the callbacks.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 7:
                ((CampaignCache) owner).cachedResponse = (FetchResponse) argument;
                return;

            default: {
                DisplayCallbacks displayCallbacks = (DisplayCallbacks) owner;
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason inAppMessagingErrorReason = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) argument;
                MetricsLogger metricsLogger = displayCallbacks.metricsLogger;
                InAppMessage inAppMessage = displayCallbacks.inAppMessage;
                Objects.requireNonNull(metricsLogger);
                // Test messages skip the error log that waits on the installation id. The listener
                // fan-out below still runs for every message.
                if (!inAppMessage.campaignMetadata.isTestMessage) {
                    metricsLogger.installations.getId().addSuccessListener(new ErrorLogTask(metricsLogger, inAppMessage, inAppMessagingErrorReason, 2));
                }
                // Each registered callback mux gets its own task on the shared ListenerManager
                // executor, so the error notifications are not delivered on the thread that calls
                // run.
                for (ListenerManager.IMCallbackMux mux : (Collection<ListenerManager.IMCallbackMux>) metricsLogger.listenerManager.listeners.values()) {
                    ThreadPoolExecutor executor = ListenerManager.executor;
                    Objects.requireNonNull(mux);
                    executor.execute(new CallbackTask(mux, inAppMessage, inAppMessagingErrorReason, 1));
                }
                return;
            }
        }
    }

    /**
     * Logs a click on an in-app message: owner is the metrics logger, argument the message and
     * value the action string. The event built as a click type is passed to the engagement logger
     * as a byte array.
     */
    @Override
    public final void accept(Object value) {
        MetricsLogger metricsLogger = (MetricsLogger) owner;
        InAppMessage inAppMessage = (InAppMessage) argument;
        String action = (String) value;
        MetricsLogger.EngagementLogger engagementLogger = metricsLogger.engagementLogger;
        byte[] bytes = metricsLogger.createEvent(inAppMessage, action, EventType.CLICK_EVENT_TYPE).h();
        ((EngagementEventLogger) engagementLogger).logEvent(bytes);
    }

    /**
     * Loads a batch for the request from the reporter's store and returns it unchanged.
     */
    @Override
    public final Object execute() {
        Reporter reporter = (Reporter) owner;
        Request request = (Request) argument;
        return reporter.store.loadBatch(request);
    }

    /**
     * Builds a campaign fetch request and sends it as a blocking unary call. The request carries
     * the project number, pending impressions, device signals, and the installation id and token
     * from the value. The response's expiration is then adjusted.
     */
    @Override
    public final Object apply(Object value) {
        MessageStreamManager streamManager = (MessageStreamManager) owner;
        ImpressionList impressionList = (ImpressionList) argument;
        InstallationResult installation = (InstallationResult) value;
        ApiClient apiClient = streamManager.apiClient;
        Objects.requireNonNull(apiClient);
        Assertions.logDebug("Fetching campaigns from service.");
        SecurityInstaller securityInstaller = apiClient.securityInstaller;
        Objects.requireNonNull(securityInstaller);
        // Failure to install the Play services security provider is printed and ignored, so the
        // fetch still goes ahead.
        try {
            SecurityProviders.installIfNeeded(securityInstaller.context);
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        }
        // The gRPC client is obtained from the provider on every call, not cached here.
        GrpcClient grpcClient = apiClient.grpcClientProvider.get();
        GeneratedMessageLite.Builder requestBuilder = FetchRequest.newBuilder();
        AppInstance appInstance = apiClient.firebaseApp;
        appInstance.checkNotDeleted();
        String projectNumber = appInstance.options.projectNumber;
        // Each setter below follows a call to copyOnWrite() on the same builder. New fields should keep that
        // pairing.
        requestBuilder.copyOnWrite();
        FetchRequest.setProjectNumber((FetchRequest) requestBuilder.instance, projectNumber);
        List<Impression> impressions = impressionList.getImpressions();
        requestBuilder.copyOnWrite();
        FetchRequest.addAllImpressions((FetchRequest) requestBuilder.instance, impressions);
        GeneratedMessageLite.Builder signalsBuilder = DeviceSignals.newBuilder();
        // The SDK level becomes decimal text, so API 33 is sent as "33".
        String platformVersion = Integer.toString(Build.VERSION.SDK_INT);
        signalsBuilder.copyOnWrite();
        DeviceSignals.setPlatformVersion((DeviceSignals) signalsBuilder.instance, platformVersion);
        // Locale and time zone come from the device defaults, for example "en_US" and
        // "America/New_York".
        String locale = Locale.getDefault().toString();
        signalsBuilder.copyOnWrite();
        DeviceSignals.setLanguageCode((DeviceSignals) signalsBuilder.instance, locale);
        String timeZone = TimeZone.getDefault().getID();
        signalsBuilder.copyOnWrite();
        DeviceSignals.setTimeZone((DeviceSignals) signalsBuilder.instance, timeZone);
        // versionName stays null when the package lookup fails or reports no version, and the app
        // version is then left unset.
        String versionName = null;
        try {
            versionName = apiClient.application.getPackageManager().getPackageInfo(apiClient.application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e2) {
            StringBuilder message = StringUtils.builder("Error finding versionName : ");
            message.append(e2.getMessage());
            Assertions.logWarning(message.toString());
        }
        if (!TextUtils.isEmpty(versionName)) {
            signalsBuilder.copyOnWrite();
            DeviceSignals.setAppVersion((DeviceSignals) signalsBuilder.instance, versionName);
        }
        DeviceSignals deviceSignals = (DeviceSignals) signalsBuilder.build();
        requestBuilder.copyOnWrite();
        FetchRequest.setClientSignals((FetchRequest) requestBuilder.instance, deviceSignals);
        GeneratedMessageLite.Builder clientBuilder = ClientInfo.newBuilder();
        AppInstance appInstance2 = apiClient.firebaseApp;
        appInstance2.checkNotDeleted();
        String applicationId = appInstance2.options.applicationId;
        clientBuilder.copyOnWrite();
        ClientInfo.setGmpAppId((ClientInfo) clientBuilder.instance, applicationId);
        // The installation id and its token both come from the value passed into apply.
        String installationId = installation.getInstallationId();
        clientBuilder.copyOnWrite();
        ClientInfo.setAppInstanceId((ClientInfo) clientBuilder.instance, installationId);
        String token = installation.getTokenResult().getToken();
        clientBuilder.copyOnWrite();
        ClientInfo.setAppInstanceIdToken((ClientInfo) clientBuilder.instance, token);
        ClientInfo clientInfo = (ClientInfo) clientBuilder.build();
        requestBuilder.copyOnWrite();
        FetchRequest.setClientInfo((FetchRequest) requestBuilder.instance, clientInfo);
        FetchRequest request = (FetchRequest) requestBuilder.build();
        io.grpc.stub.AbstractStub stub = grpcClient.stub;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        RpcChannel channel = stub.getChannel();
        CallSettings callSettings = stub.getCallOptions();
        Objects.requireNonNull(callSettings);
        CallDeadline.Ticker ticker = CallDeadline.SYSTEM_TICKER;
        Objects.requireNonNull(timeUnit, "units");
        // 30000 ms is 30,000,000,000 ns, so the call has a 30 second deadline. It is set on a new
        // CallSettings built from the stub's, not on stub.getCallOptions().
        CallDeadline deadline = new CallDeadline(timeUnit.toNanos(30000L));
        CallSettings settingsWithDeadline = new CallSettings(callSettings);
        settingsWithDeadline.deadline = deadline;
        com.bumptech.glide.e_2.checkNotNull(channel, "channel");
        MethodDescriptor method = ServingGrpc.fetchMethod;
        // The method descriptor is created lazily. The second read inside the lock keeps two
        // threads that both saw null from each building and storing their own descriptor.
        if (method == null) {
            synchronized (ServingGrpc.class) {
                method = ServingGrpc.fetchMethod;
                if (method == null) {
                    MethodDescriptor.MethodType type = MethodDescriptor.MethodType.UNARY;
                    String fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                            "FetchEligibleCampaigns");
                    FetchRequest defaultRequest = FetchRequest.getDefaultInstance();
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = ProtoMarshallers.extensionRegistry;
                    // Both marshallers are built from the default message instances of the request
                    // and response types.
                    ProtoMarshallers.MessageMarshaller requestMarshaller = new ProtoMarshallers.MessageMarshaller<>(defaultRequest);
                    FetchResponse defaultResponse = FetchResponse.getDefaultInstance();
                    ProtoMarshallers.MessageMarshaller responseMarshaller = new ProtoMarshallers.MessageMarshaller<>(defaultResponse);
                    method = new MethodDescriptor<>(type, fullMethodName, requestMarshaller, responseMarshaller, true);
                    ServingGrpc.fetchMethod = method;
                }
            }
        }
        // The calling thread blocks until the response arrives or the 30 second deadline set above
        // runs out.
        FetchResponse response = (FetchResponse) ClientCalls.blockingUnaryCall(channel, method, settingsWithDeadline, request);
        // The server's expiration is kept only if it lies between one minute and three days ahead.
        long expiration = response.getExpiration();
        long now = apiClient.clock.now();
        // With now = 1,000,000 ms, any expiration from 1,060,000 up to 260,200,000 is returned as
        // is. An expiration 30 seconds ahead (1,030,000) falls through to the fallback.
        if (expiration >= TimeUnit.MINUTES.toMillis(1L) + now) {
            long expiration2 = response.getExpiration();
            long now2 = apiClient.clock.now();
            if (expiration2 <= TimeUnit.DAYS.toMillis(3L) + now2) {
                return response;
            }
        }
        GeneratedMessageLite.Builder responseBuilder = response.toBuilder();
        long now3 = apiClient.clock.now();
        // An out-of-range expiration is replaced with one day from now: 1,000,000 + 86,400,000 =
        // 87,400,000 ms.
        long fallbackExpiration = TimeUnit.DAYS.toMillis(1L) + now3;
        responseBuilder.copyOnWrite();
        FetchResponse.setExpiration((FetchResponse) responseBuilder.instance, fallbackExpiration);
        response = (FetchResponse) responseBuilder.build();
        return response;
    }

    @Override
    public final void onComplete(PendingTask event) {
        QueuedIntentService service = (QueuedIntentService) owner;
        Intent intent = (Intent) argument;
        int i = QueuedIntentService.ID;
        service.finishTask(intent);
    }
}
