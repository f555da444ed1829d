/*
 * Tests the Notes login form by starting the JavaFX toolkit once, building its stage on the FX
 * application thread and driving the login field and button there. UI work goes through
 * onFxThread, which queues a task and blocks the test thread for its result. submit captures what
 * one button press prints, and a second test checks the login rules without any UI.
 */
package ru.talvelor.fxml.notes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class NotesTest {

    @BeforeAll
    static void startPlatform() {
        // Platform.startup may run only once per JVM and throws IllegalStateException if called
        // again, so it lives in a static BeforeAll method.
        Platform.startup(() -> { });
    }

    private static <T> T onFxThread(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        Platform.runLater(future);
        // The wait lasts at most ten seconds before a TimeoutException, and an exception thrown by
        // the task comes back wrapped in ExecutionException.
        return future.get(10, TimeUnit.SECONDS);
    }

    /** Types the login, presses the button and returns what was printed on the console. */
    private static String submit(Scene scene, String text) throws Exception {
        return onFxThread(() -> {
            PrintStream console = System.out;
            ByteArrayOutputStream printed = new ByteArrayOutputStream();
            // The stream swap and fire() run in the same FX task, so only output printed
            // synchronously by the handler is captured.
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            try {
                ((TextField) scene.lookup("#login")).setText(text);
                ((Button) scene.lookup(".button")).fire();
            } finally {
                // Restoring in finally keeps System.out intact even when a lookup cast or the
                // handler throws.
                System.setOut(console);
            }
            return printed.toString(StandardCharsets.UTF_8);
        });
    }

    @Test
    void loginFormAcceptsValidLoginAndReportsSceneChange() throws Exception {
        Stage stage = onFxThread(() -> {
            Stage s = new Stage();
            new Notes().start(s);
            return s;
        });
        Scene scene = stage.getScene();
        Label error = (Label) scene.lookup("#error");
        assertEquals(IDemo.TITLE, stage.getTitle());

        // "ab" has only two characters, fewer than four, so nothing is printed and the label shows
        // the invalid message.
        assertEquals("", submit(scene, "ab"));
        assertEquals(IDemo.INVALID_LOGIN, error.getText());

        // "  alice  " trims to five characters, within four to eight, so the handler prints one
        // line.
        assertEquals("*** Info: Change scene #1" + System.lineSeparator(), submit(scene, "  alice  "));
        assertEquals(IDemo.OK, error.getText());

        onFxThread(() -> { stage.hide(); return null; });
    }

    @Test
    void checkRulesAllowsFourToEightCharactersAfterTrimming() {
        FXMLDocumentController controller = new FXMLDocumentController();
        assertTrue(controller.checkRules(" abcd "));
        assertTrue(controller.checkRules("abcdefgh"));
        assertFalse(controller.checkRules("  abc  "));
        assertFalse(controller.checkRules("abcdefghi"));
        assertFalse(controller.checkRules("   "));
        assertFalse(controller.checkRules(null));
    }
}
