package app.cast;

import castapi.CastClient;

public final class MuteCallback extends CastClient.Listener {
  public final MuteButtonController controller;
  public MuteCallback(MuteButtonController controller) {
    super();
    this.controller = controller;
  }

  @Override
  public final void onCastStateChanged() {
    controller.updateButton();
  }
}
