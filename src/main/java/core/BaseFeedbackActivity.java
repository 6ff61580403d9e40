package core;

import base.BaseActivity;

/** base.BaseActivity under the name FeedbackActivity extends. */
public abstract class BaseFeedbackActivity extends BaseActivity {
}
