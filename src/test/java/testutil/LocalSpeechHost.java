/*
 * JUnit rule that gets a speech server from Host.speechServer() before each test, stops it
 * afterwards, and restores VoiceUtils.speechHost to the value it had when the rule was created.
 */
package testutil;

import org.junit.rules.ExternalResource;

import app.download.VoiceUtils;
import ttsserver.SpeechServer;

/** Points the app's speech host at the local speech server for one test, and back afterwards. */
public final class LocalSpeechHost extends ExternalResource {
    private final String host = VoiceUtils.speechHost;
    private SpeechServer server;

    @Override
    protected void before() throws Throwable {
        server = Host.speechServer();
    }

    @Override
    protected void after() {
        server.stop();
        VoiceUtils.speechHost = host;
    }
}
