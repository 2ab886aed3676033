/*
 * Session listener that makes its MuteButtonController refresh the mute button whenever the cast
 * volume changes.
 */
package app.cast;

import castapi.Cast;

public final class MuteCallback extends Cast.Listener {
  public final MuteButtonController controller;
  public MuteCallback(MuteButtonController controller) {
    super();
    this.controller = controller;
  }

  @Override
  public final void onVolumeChanged() {
    controller.updateButton();
  }
}
