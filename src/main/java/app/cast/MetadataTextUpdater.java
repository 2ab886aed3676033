/*
 * Keeps a TextView showing one metadata string of the cast media item, chosen by a priority list
 * of keys, and refreshes it on every status update.
 */
package app.cast;

import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.cast.media.MediaClient;
import app.cast.ui.RemoteMediaControllerBase;

public final class MetadataTextUpdater extends RemoteMediaControllerBase {

  public final TextView textView;
  public final ArrayList keys = new ArrayList<>();

  public MetadataTextUpdater(TextView textView, List keyList) {
    this.textView = textView;
    // keyList is copied, so later changes to the caller's list do not change the key order used
    // here.
    keys.addAll(keyList);
  }

  @Override
  public final void onStatusUpdated() {
    MediaClient client = mediaClient;
    // With no client or no media session, the text stays as it was. A missing media info or
    // metadata also returns early without clearing it.
    if(client != null && client.hasMediaSession()) {
      MediaStatus status = client.getMediaStatus();
      Objects.requireNonNull(status, "null reference");
      MediaInfo mediaInfo = status.getMediaInfo();
      if(mediaInfo == null) {
        return;
      }
      MediaMetadata metadata = mediaInfo.getMetadata();
      if(metadata == null) {
        return;
      }
      // Shows the value of the first key the metadata contains
      for (String key : (ArrayList<String>) keys) {
        if(metadata.containsKey(key)) {
          textView.setText(metadata.getString(key));
          return;
        }
      }
      // Reached only when no key matched, for example keys [A, B] with metadata holding neither;
      // the view is then cleared.
      textView.setText("");
    }
  }
}
