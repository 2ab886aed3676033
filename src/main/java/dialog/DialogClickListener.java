/*
 * Handles a click in one of several dialogs, with the constructor's type choosing the handler and
 * source holding the dialog owner it acts on. Each case casts source to the class it expects, so
 * pairing a type with the wrong owner throws ClassCastException on the first click. Types 0 to 3
 * cover the tag editor's cover image menu, cancelling the sleep timer, the user info options and
 * the album cover style choice. Any other type is treated as an ATE list preference dialog.
 */
package dialog;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.Toast;

import app.ixtatra.player.App;
import app.ixtatra.player.activities.tageditor.AbsTagEditorActivity;
import app.ixtatra.player.dialogs.SleepTimerDialog;
import app.ixtatra.player.fragments.AlbumCoverStyle;
import app.ixtatra.player.fragments.other.UserInfoFragment;
import app.ixtatra.player.helper.MusicPlayerRemote;
import app.ixtatra.player.preferences.AlbumCoverStylePreferenceDialog;
import app.ixtatra.player.service.MusicService;

import code.name.monkey.appthemehelper.common.prefs.supportv7.dialogs.ATEListPreferenceDialogFragmentCompat;

import com.muzzik.apk.R;

import prefs.PreferenceUtil;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type){
            case 0:
                AbsTagEditorActivity tageditor = (AbsTagEditorActivity) source;
                // which is the tapped item's index in the image menu: 0 picks a local image, 1
                // searches the web and 2 deletes the image; any other index does nothing.
                if (which == 0) {
                    final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    // The picked image comes back to the tag editor's onActivityResult under
                    // request code 1000.
                    tageditor.startActivityForResult(Intent.createChooser(intent, tageditor.getString(R.string.pick_from_local_storage)), 1000);
                } else if (which == 1) {
                    tageditor.searchWebImage();
                } else if (which == 2) {
                    tageditor.deleteImage();
                }
                return;
            case 1:
                SleepTimerDialog sleepTimer = (SleepTimerDialog) source;
                CountDownTimer countDownTimer = sleepTimer.timerUpdater;
                countDownTimer.cancel();
                // FLAG_NO_CREATE returns an existing PendingIntent or null, so no new alarm intent
                // is built just to cancel it.
                final PendingIntent pendingIntent = sleepTimer.makeTimerPendingIntent(PendingIntent.FLAG_NO_CREATE);
                if (pendingIntent != null) {
                    AlarmManager alarmManager = androidx.core.content.ContextCompat.getSystemService(sleepTimer.requireContext(), AlarmManager.class);
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent);
                    }
                    pendingIntent.cancel();
                    Toast.makeText(sleepTimer.requireContext(), sleepTimer.requireContext().getResources().getString(R.string.sleep_timer_canceled), Toast.LENGTH_SHORT).show();
                    MusicService musicService = MusicPlayerRemote.musicService;
                    // The service's pending flag is cleared only when an alarm intent was found
                    // above, and this shows a second cancel toast.
                    if (musicService != null && musicService.sleepTimerPending) {
                        musicService.sleepTimerPending = false;
                        Toast.makeText(sleepTimer.requireContext(), sleepTimer.requireContext().getResources().getString(R.string.sleep_timer_canceled), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 2:
                UserInfoFragment.onDialogOptionClick((UserInfoFragment) source, which);
                return;
            case 3:
                // selectedPosition is used as an index into the enum's values, so a position
                // outside that range throws ArrayIndexOutOfBoundsException.
                AlbumCoverStyle albumCoverStyle = AlbumCoverStyle.values()[((AlbumCoverStylePreferenceDialog) source).selectedPosition];
                App.companion.getInstance();
                PreferenceUtil.INSTANCE.setAlbumCoverStyle(albumCoverStyle);
                return;
            default:
                ((ATEListPreferenceDialogFragmentCompat) source).c = which;
                ATEListPreferenceDialogFragmentCompat listcompat = (ATEListPreferenceDialogFragmentCompat) source;
                listcompat.dismiss();
                listcompat.onClick(dialog, which);
        }
    }

    public final int type;
    public final Object source;

    public DialogClickListener(Object source, int type) {
        this.type = type;
        this.source = source;
    }
}
