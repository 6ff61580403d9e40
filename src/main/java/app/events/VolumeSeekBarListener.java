/*
 * Keeps the media volume, its on-screen percentage and a stored preference in step with the
 * settings volume seek bar. Each progress change sets the music stream to that value, shows it as
 * a percent of $maxVolume and saves the raw value under Seekbar_Volume_key.
 */
package app.events;

import android.media.AudioManager;
import android.widget.SeekBar;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;

import app.binding.SettingsLayoutBinding;

import java.util.Arrays;

public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioManager $audioManager;
    public final int $maxVolume;
    public final MainActivity this$0;

    public VolumeSeekBarListener(final AudioManager $audioManager, final int $maxVolume, final MainActivity this$0) {
        this.$audioManager = $audioManager;
        this.$maxVolume = $maxVolume;
        this.this$0 = this$0;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
        // Flags 0 means no system volume UI is shown.
        this.$audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, n, 0);
        int maxVolume = this.$maxVolume;
        // Uses float division and is truncated when shown: with maxVolume 15 and progress 7, 46.67
        // shows as 46%. The top value is shown as 100% directly.
        float percent = (float) n / maxVolume * 100;
        if (n == maxVolume) {
            SettingsLayoutBinding binding = this.this$0.getBinding();
            String s = String.format("%s", Arrays.copyOf(new Object[]{"100%"}, 1));
            binding.volumeText.setText(s);
        } else {
            SettingsLayoutBinding binding = this.this$0.getBinding();
            String s = String.format("%s%s", Arrays.copyOf(new Object[]{String.valueOf((int) percent), "%"}, 2));
            binding.volumeText.setText(s);
        }
        // Runs on every change, whether the user made it or not, since the boolean parameter is
        // ignored.
        this.this$0.getMyPref().prefs.edit().putInt("Seekbar_Volume_key", n).apply();
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
