package q5;

/** base.BaseActivity under the name FileToSpeechActivity extends. */
public abstract class BaseActivity extends base.BaseActivity {
}
