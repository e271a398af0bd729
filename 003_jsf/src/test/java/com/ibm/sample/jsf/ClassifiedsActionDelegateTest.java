/*
 * Runs the Classifieds gallery action against a temporary workspace and the stub installation. It
 * checks the imported EAR and web projects, the rewritten database connection file, and the lines
 * printed for the perspective and readme. System.out is captured during the run and restored in
 * finally. The display's queue is drained so deferred work is done before anything is checked.
 */
package com.ibm.sample.jsf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClassifiedsActionDelegateTest {

    @Test
    void galleryActionImportsConfiguresAndOpensTheSample(@TempDir Path workspace) throws Exception {
        // The stub installation is resolved against the working directory and normalized, so the
        // paths in the assertions match those the action writes.
        Path install = Paths.get("../stubs/install").toAbsolutePath().normalize();
        System.setProperty("osgi.instance.area", workspace.toString());
        System.setProperty("osgi.install.area", install.toString());
        Display display = Display.getDefault();
        new JsfSamplePlugin();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            new ClassifiedsActionDelegate().run();
            // readAndDispatch returns false once no event is waiting, which ends the loop.
            while (display.readAndDispatch()) {
                // the perspective and the readme wait for the display
            }
        } finally {
            System.setOut(out);
        }

        Path project = workspace.resolve("classifieds");
        assertTrue(Files.isDirectory(workspace.resolve("classifiedsEAR/EarContent")));
        // The setup marker file is no longer there after the import.
        assertFalse(Files.exists(project.resolve("WebContent/dbsetup/.wdo-setup")));
        String connections = Files.readString(project.resolve(".wdo-connections"));
        // The connection file keeps no '%' characters. Its jar classpath points under the
        // installation's parent, and its url points into the project's sample database folder.
        assertEquals(-1, connections.indexOf('%'));
        assertTrue(connections.contains("classpath=\"" + install.getParent() + "/runtimes/base_v6/cloudscape/lib/db2j.jar\""));
        assertTrue(connections.contains("url=\"jdbc:db2j:" + project + "/WebContent/CloudscapeSampleData/database\""));
        assertTrue(printed.toString().contains("Perspective set: com.ibm.etools.webtools.webperspective.WebToolsPerspective"));
        assertTrue(printed.toString().contains("Editor org.eclipse.webbrowser opened on " + project + "/WebContent/readme.html"));
    }
}
