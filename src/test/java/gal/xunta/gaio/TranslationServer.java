package gal.xunta.gaio;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Runs the stand-in translation service (stubs/translation_server.py, which hands the work to
 * Apertium) and points TradService at it through the gaio.service.url setting.
 */
public class TranslationServer {

    private static Process process;

    public static void start() throws IOException {
        process = new ProcessBuilder("python3", "stubs/translation_server.py")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String port = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        System.setProperty("gaio.service.url", "http://127.0.0.1:" + port + "/translate-string_appgaio.php");
    }

    public static void stop() throws InterruptedException {
        process.destroy();
        process.waitFor();
    }
}
