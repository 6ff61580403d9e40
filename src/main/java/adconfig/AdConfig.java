package adconfig;

/** AdConstants under the name TextToSpeechActivity imports. */
public class AdConfig extends AdConstants {
}
