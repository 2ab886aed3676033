/*
 * Binds the now-playing screen in one of two forms: a ConstraintLayout form built directly through
 * its constructor, or a CoordinatorLayout form that bind locates by ID inside an already inflated
 * view tree. bind looks up thirteen child views in a fixed order and stops at the first one that
 * is absent, reporting its resource name in a NullPointerException. When all are present, it
 * passes them to the CoordinatorLayout constructor, and getRoot later uses the variant that
 * constructor stored to cast the shared root. Field names follow the first form, so in the second
 * form a field may hold a widget of a quite different kind.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.muzzik.apk.R;

public final class NowPlayingBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int variant;

    @NonNull
    public final AppCompatImageButton previousButton;

    @NonNull
    public final AppCompatImageButton nextButton;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final View playerControls;

    @NonNull
    public final View progressSlider;

    @NonNull
    public final MaterialTextView detailText;

    @NonNull
    public final ImageView artworkImage;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final View completedLabel;

    @NonNull
    public final View downloadButton;

    @NonNull
    public final View stopButton;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View sheet;

    /**
     * Form 0: each view goes into the field of the same name, and the root is a ConstraintLayout
     * that getRoot's case 0 casts back to that class.
     */
    public NowPlayingBinding(@NonNull ConstraintLayout rootView,
                              @NonNull AppCompatImageButton previousButton, @NonNull AppCompatImageButton nextButton,
                              @NonNull AppCompatImageView thumbnail, @NonNull AppCompatImageButton playerControls,
                              @NonNull Slider progressSlider, @NonNull MaterialTextView detailText,
                              @NonNull AppCompatImageView artworkImage, @NonNull MaterialTextView titleText,
                              @NonNull MaterialTextView completedLabel,
                              @NonNull MaterialTextView downloadButton, @NonNull MaterialTextView stopButton,
                              @NonNull LinearLayout container, @NonNull FrameLayout sheet) {
        variant = 0;
        this.rootView = rootView;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.thumbnail = thumbnail;
        this.playerControls = playerControls;
        this.progressSlider = progressSlider;
        this.detailText = detailText;
        this.artworkImage = artworkImage;
        this.titleText = titleText;
        this.completedLabel = completedLabel;
        this.downloadButton = downloadButton;
        this.stopButton = stopButton;
        this.container = container;
        this.sheet = sheet;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Only 0 and 1 are set by the constructors; anything but 0 is cast to CoordinatorLayout,
        // so a ConstraintLayout root must carry variant 0.
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (CoordinatorLayout) rootView;
        }
    }

    /**
     * Requires rootView to be the CoordinatorLayout that contains all thirteen IDs. Each lookup
     * result is checked before the next lookup starts, so the exception always names the first
     * missing view in this order, e.g. a tree lacking both R.id.pause and R.id.stop reports pause.
     */
    @NonNull
    public static NowPlayingBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below with a
        // single break, skipping the constructor call.
        missingId: {
            id = R.id.completed;
            // The casts assume the layout gives each ID the stated widget class; a mismatch throws
            // ClassCastException instead of the missing-view error.
            ImageFilterButton completed = (ImageFilterButton) ViewBindings.findChildViewById(rootView, id);
            if (completed == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.detail;
            MaterialTextView detail = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.download;
            ImageFilterButton download = (ImageFilterButton) ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.loader;
            LinearProgressIndicator loader = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.pause;
            ImageFilterButton pause = (ImageFilterButton) ViewBindings.findChildViewById(rootView, id);
            if (pause == null) {
                break missingId;
            }

            id = R.id.play;
            ImageFilterButton play = (ImageFilterButton) ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerControlView playerView = (PlayerControlView) ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.progress;
            CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.sheet;
            LinearLayout sheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sheet == null) {
                break missingId;
            }

            id = R.id.stop;
            ImageFilterButton stop = (ImageFilterButton) ViewBindings.findChildViewById(rootView, id);
            if (stop == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Arguments are matched by position, not by name: completed becomes previousButton,
            // download becomes nextButton, loader becomes playerControls, sheet becomes
            // downloadButton and thumbnail becomes sheet. The cast on rootView fails unless the
            // root is a CoordinatorLayout.
            return new NowPlayingBinding((CoordinatorLayout) rootView, completed, container, detail,
                    download, loader, pause, play, playerView, progress, sheet, stop, thumbnail,
                    title);
        }
        // Reached only after a lookup returned null; getResourceName turns the stored id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Form 1: the parameter order matches the argument order in bind, and the field each widget
     * lands in is fixed by this parameter list, not by the widget's resource ID.
     */
    public NowPlayingBinding(@NonNull CoordinatorLayout rootView,
                              @NonNull ImageFilterButton previousButton, @NonNull LinearLayout container,
                              @NonNull MaterialTextView detailText, @NonNull ImageFilterButton nextButton,
                              @NonNull LinearProgressIndicator playerControls, @NonNull ImageFilterButton thumbnail,
                              @NonNull ImageFilterButton artworkImage, @NonNull PlayerControlView progressSlider,
                              @NonNull CircularProgressIndicator completedLabel,
                              @NonNull LinearLayout downloadButton, @NonNull ImageFilterButton stopButton,
                              @NonNull ImageView sheet, @NonNull MaterialTextView titleText) {
        // Variant 1 routes getRoot to its CoordinatorLayout cast.
        variant = 1;
        this.rootView = rootView;
        this.previousButton = previousButton;
        this.container = container;
        this.detailText = detailText;
        this.nextButton = nextButton;
        this.playerControls = playerControls;
        this.thumbnail = thumbnail;
        this.artworkImage = artworkImage;
        this.progressSlider = progressSlider;
        this.completedLabel = completedLabel;
        this.downloadButton = downloadButton;
        this.stopButton = stopButton;
        this.sheet = sheet;
        this.titleText = titleText;
    }
}
