package V3;

/** adconfig.AdConstants under the name FileToSpeechActivity imports. */
public class AdConstants extends adconfig.AdConstants {
}
