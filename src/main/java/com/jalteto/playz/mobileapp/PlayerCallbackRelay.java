/*
 * Relays two callbacks to whatever object was stored: seek events go to a
 * NowPlayingBottomSheetDialog and device choices to a MobileMainActivity. The target must be the
 * type matching the callback that is actually used.
 */
package com.jalteto.playz.mobileapp;

import com.jalteto.playz.util.DeviceSelectionDialog;

public final class PlayerCallbackRelay implements
        DeviceSelectionDialog.OnDeviceSelectedListener, WaveformSeekBar.OnWaveformSeekListener {

    public final Object target;

    public PlayerCallbackRelay(Object target) {
        this.target = target;
    }

    @Override
    public void onSeek(float position, boolean fromUser) {
        ((NowPlayingBottomSheetDialog) target).handleSeekerChanged(position, fromUser);
    }

    @Override
    public void onSelected(String deviceType) {
        MobileMainActivity.deliverDeviceChoice((MobileMainActivity) target, deviceType);
    }
}
