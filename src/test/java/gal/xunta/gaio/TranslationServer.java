package gal.xunta.gaio;

import org.junit.rules.ExternalResource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Runs the stand-in translation service (stubs/translation_server.py, which hands the work to
 * Apertium) and points TradService at it through the gaio.service.url setting. As a class rule it
 * runs for the whole test class.
 */
public class TranslationServer extends ExternalResource {

    private static Process process;

    @Override
    protected void before() throws IOException {
        start();
    }

    @Override
    protected void after() {
        stop();
    }

    public static void start() throws IOException {
        process = new ProcessBuilder("python3", "stubs/translation_server.py")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String port = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        System.setProperty("gaio.service.url", "http://127.0.0.1:" + port + "/translate-string_appgaio.php");
    }

    public static void stop() {
        process.destroy();
        process.onExit().join();
    }
}
