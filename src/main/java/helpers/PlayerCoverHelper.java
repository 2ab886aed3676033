/*
 * Groups stateless callback implementations for lyric progress, page transforms, error
 * consumption, codec selection and component creation, along with static helpers that concatenate
 * strings, fill builders and maps, log, and do small arithmetic. The class has no fields, so every
 * instance behaves the same. Each helper works only on its arguments and keeps no state between
 * calls.
 */
package helpers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ixtatra.player.fragments.player.PlayerAlbumCoverFragment;
import app.ixtatra.player.helper.MusicPlayerRemote;
import app.ixtatra.player.lyrics.CoverLrcView;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.firebase.datatransport.TransportRegistrar;
import com.googlecode.mp4parser.h264.read.CAVLCReader;

import components.ComponentContainer;
import components.ComponentProvider;

import core.Logger;

import settings.AlbumCoverController;

import defaults.DefaultProvider;

import app.functions.ValueConsumer;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import services.ServiceProvider;

import strings.StringUtils;

import tracking.Tracker;

import util.Assertions;

public final class PlayerCoverHelper implements CoverLrcView.OnProgressListener, ViewPager.PageTransformer, ValueConsumer, MediaCodecSelector, ComponentProvider {
    /**
     * The five constants are interchangeable because no behaviour depends on instance state; any
     * of them can be passed where one of the implemented interfaces is expected.
     */
    public static final PlayerCoverHelper BINDER = new PlayerCoverHelper();
    public static final PlayerCoverHelper BRIDGE = new PlayerCoverHelper();
    public static final PlayerCoverHelper PAGE_HANDLER = new PlayerCoverHelper();
    public static final PlayerCoverHelper PARSER = new PlayerCoverHelper();
    public static final PlayerCoverHelper PROBE = new PlayerCoverHelper();

    public static int readUE(String resourceId, int id, String resourceType, CAVLCReader cavlcReader) throws IOException {
        // The three parts are joined as the reader's label, and any IOException from the reader
        // reaches the caller.
        return cavlcReader.readUE(resourceId + id + resourceType);
    }

    public static Object getChecked(zzbl actionName, int detail, List inputs, int position) {
        // validate runs before the lookup, so a rejection there prevents the get. A position
        // outside inputs throws IndexOutOfBoundsException from List.get.
        Tracker.validate(actionName.name(), detail, inputs);
        return inputs.get(position);
    }

    public static String withNumber(String resourceId, int versionCode) {
        // Ints are appended in decimal, so withNumber("res", 12) returns "res12". Object arguments
        // such as the fragment below use toString, and null becomes "null".
        return resourceId + versionCode;
    }

    public static String surroundNumber(String resourceId, int versionCode, String checksum) {
        return resourceId + versionCode + checksum;
    }

    public static String surroundFragment(String componentId, Fragment fragment, String checksum) {
        return componentId + fragment + checksum;
    }

    public static String concat(String resourceId, String packageName, String channel) {
        return resourceId + packageName + channel;
    }

    public static String finishWithNumber(StringBuilder builder, int buildNumber, String versionCode) {
        // Appends to whatever the builder already holds and returns its full content:
        // builderOf('#') followed by finishWithNumber(b, 7, "x") gives "#7x".
        builder.append(buildNumber);
        builder.append(versionCode);
        return builder.toString();
    }

    public static String finishWithText(StringBuilder builder, String userId, String resourceId) {
        builder.append(userId);
        builder.append(resourceId);
        return builder.toString();
    }

    public static StringBuilder builderOf(char originSeparator) {
        return new StringBuilder().append(originSeparator);
    }

    public static StringBuilder builderWithNumber(String resourceId, int versionCode, String checksum) {
        return new StringBuilder().append(resourceId).append(versionCode).append(checksum);
    }

    public static StringBuilder builderWithTwoNumbers(String id, int resourceId, String packageName, int versionName, String otaUrl) {
        return new StringBuilder().append(id).append(resourceId).append(packageName).append(versionName).append(otaUrl);
    }

    public static void putFour(int value, HashMap map, String key, int value1, String key1, int value2, String key2, int value3, String key3) {
        // Puts happen in argument order with autoboxed values, so with duplicate keys the later
        // pair wins; if key equals key3, value3 is kept.
        map.put(key, value);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
    }

    public static void logNumber(String prefix, int number, String tag) {
        // The tag comes last among the parameters but first in the Logger call.
        Logger.log(tag, prefix + number);
    }

    public static void logText(String errorMsg, String errName, String tag) {
        Logger.log(tag, errorMsg + errName);
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Assertions.report(StringUtils.builder("Cache read error: ").append(error.getMessage()).toString());
    }

    @Override
    public final void onProgress(long position) {
        int index = PlayerAlbumCoverFragment.DEFAULT_INDEX;
        MusicPlayerRemote musicPlayerRemote = MusicPlayerRemote.INSTANCE;
        // The long position is truncated to int, keeping only its low 32 bits, and playback
        // resumes right after the seek.
        musicPlayerRemote.seekTo((int) position);
        musicPlayerRemote.resume();
    }

    public static int scaleFraction(int numerator, int scalePx, int denominator, int base) {
        // Integer division truncates before base is added: (3 * 10) / 4 + 1 = 7 + 1 = 8. The
        // product is an int and wraps past Integer.MAX_VALUE.
        return (numerator * scalePx) / denominator + base;
    }

    public static float lerpScaled(float base, float start, float scale, float offset) {
        // For example, (5 - 1) * 2 + 3 = 11.
        return ((base - start) * scale) + offset;
    }

    public static int roundScaledSum(float x1, float x2, float scale) {
        // Math.round rounds halves up: (1.2f + 1.3f) * 1 gives 2.5, which rounds to 3.
        return Math.round((x1 + x2) * scale);
    }

    public static int calcHash(String str, int offset, int multiplier) {
        // The sum and the product both use int arithmetic, so large hash codes wrap silently.
        return (str.hashCode() + offset) * multiplier;
    }

    // Throws when a value is present where none is expected.
    public static void checkNull(Object o) {
        if (o != null) {
            throw new ClassCastException();
        }
    }

    public static Iterator iterator() {
        try {
            // Yields exactly one provider. Any failure while building it is rethrown as
            // ServiceConfigurationError, the error type ServiceLoader uses for provider problems.
            return Arrays.asList(new ServiceProvider[]{new DefaultProvider()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Passes the container unchanged to TransportRegistrar and returns its result.
        return TransportRegistrar.a(componentContainer);
    }

    @Override
    public final List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        // Forwards all three arguments unchanged, and a DecoderQueryException from the lookup
        // propagates to the caller.
        return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
    }

    @Override
    public final void transformPage(View page, float position) {
        AlbumCoverController albumCoverController = AlbumCoverController.INSTANCE;
    }
}
