/*
 * Wires the file-to-speech screen's two buttons once its views exist. run reads the screen's
 * binding and makes the screen itself the click listener of both, so one onClick on the screen
 * handles them.
 */
package D;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.FileToSpeechActivity;

import v5.ActivityBindings;

/**
 * Posted by FileToSpeechActivity once its content is laid out (only kind 22 is made): the screen
 * becomes the click listener of its choose-file and convert-to-speech views.
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final FileToSpeechActivity activity;

    public ViewRunnable(int kind, FileToSpeechActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The cast only holds when the holder yields an ActivityBindings.
        ActivityBindings binding = (ActivityBindings) activity.bindingHolder.get();
        binding.chooseFile.setOnClickListener(activity);
        binding.convertToSpeech.setOnClickListener(activity);
    }
}
