package com.briritra.bluetoothlib;

public final class R {
  private R() {}

  public static final class string {
    public static final int checkDevice = 2131623991;

    public static final int deviceConnected = 2131624000;

    public static final int deviceInserted = 2131624001;

    public static final int deviceNotConnected = 2131624002;

    public static final int deviceUnplugged = 2131624003;

    public static final int msg_screen_shot = 2131624041;

    public static final int permissionFailedTip = 2131624083;

    public static final int permissionSuccessTip = 2131624084;

    public static final int screenshotSuccessful = 2131624089;

    private string() {}
  }
}
