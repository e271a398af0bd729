/*
 * Runs the sample's import wizard through performFinish and checks what its post-import step does
 * to the imported projects. It runs first on the stub installation, then on temporary
 * installations that hold only one of the two plug-in files the step looks for. Before the import,
 * a timer checks every 50 ms for a shell with the expected warning title, records its label text
 * and closes it, so the modal warning doesn't stop the import. The BeforeEach method gives each
 * test a fresh workspace and plug-in.
 */
package com.ibm.sample.jsf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.etools.project.interchange.generic.CustomProjectInterchangeImportWizard;
import com.ibm.sample.jsf.internal.nls.Messages;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The sample's import wizard with its post-import operation, on whole and partial installations. */
class ClassifiedsPostOpTest {

    /**
     * This is where the EAR's resources.xml lies in the workspace; its data source value and
     * driver classpath are checked.
     */
    static final String RESOURCES_XML = "classifiedsEAR/EarContent/META-INF/ibmconfig/cells/defaultCell/applications/"
                                        + "defaultApp/deployments/defaultApp/resources.xml";

    @TempDir
    Path workspace;

    final Display display = Display.getDefault();
    String warning;

    @BeforeEach
    void startIde() {
        System.setProperty("osgi.instance.area", workspace.toString());
        // A new plug-in is made after the workspace property is set, so each test works in its own
        // temporary workspace.
        new JsfSamplePlugin();
    }

    /** Imports the sample with the installation's plug-ins, closing a warning that shows, and returns what was printed. */
    String importSample(Path install, String warningTitle) {
        System.setProperty("osgi.install.area", install.toString());
        // The Runnable reschedules itself through this until a shell with the title appears. With
        // "none" no shell matches, so it keeps checking throughout the import.
        display.timerExec(50, new Runnable() {
            public void run() {
                for (Shell shell : display.getShells()) {
                    if (warningTitle.equals(shell.getText())) {
                        // The text is read before the shell is closed, while its labels still
                        // exist.
                        warning = text(shell);
                        shell.close();
                        return;
                    }
                }
                display.timerExec(50, this);
            }
        });
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured while the wizard runs and restored in finally even if the assertion
        // fails.
        System.setOut(new PrintStream(printed, true));
        try {
            // createInstance takes the wizard id and the sample id. performFinish must return true
            // for the import to count.
            assertTrue(CustomProjectInterchangeImportWizard.createInstance("com.ibm.sample.jsf.jsfClassifiedsWizard",
                                                                           "com.ibm.sample.jsf.jsfClassifiedsSample").performFinish());
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    static String text(Control control) {
        // Only Label text is collected. A composite adds its children's text depth first after its
        // own, and other controls add nothing.
        String text = control instanceof Label ? ((Label) control).getText() : "";
        if (control instanceof Composite) {
            for (Control child : ((Composite) control).getChildren()) {
                text += text(child);
            }
        }
        return text;
    }

    /** An installation holding only the named plug-in files. */
    Path installation(Path install, String... files) throws Exception {
        // Each file is created empty along with its parent folders, so the installation holds
        // those paths and nothing else.
        for (String file : files) {
            Files.createDirectories(install.resolve(file).getParent());
            Files.createFile(install.resolve(file));
        }
        return install;
    }

    @Test
    void postImportPointsTheSampleAtTheLocalDatabaseAndDerby() throws Exception {
        Path install = Paths.get("../stubs/install").toAbsolutePath().normalize();
        String printed = importSample(install, "none");

        Path project = workspace.resolve("classifieds");
        // The connection url now points at the Derby database inside the imported project.
        assertTrue(Files.readString(project.resolve(".wdo-connections"))
                        .contains("url=\"jdbc:derby:" + project + "/WebContent/DerbySampleData/database\""));
        String resources = Files.readString(workspace.resolve(RESOURCES_XML));
        assertTrue(resources.contains("value=\"" + project + "/WebContent/DerbySampleData/database\""));
        // The driver classpath names the derby.jar of the installation in use.
        assertTrue(resources.contains("<classpath>" + install + "/plugins/org.apache.derby.core/derby.jar</classpath>"));
        // These three jars are copied into the web project's WEB-INF/lib.
        for (String jar : new String[] { "jdbcmediator_sample.jar", "com.ibm.ws.emf_2.0.0.jar", "derby.jar" }) {
            assertTrue(Files.exists(project.resolve("WebContent/WEB-INF/lib/" + jar)), jar);
        }
        // The printed lines show the connection profile and the JSF additions made for the
        // project.
        assertTrue(printed.contains("Connection profile created: classifieds_Con"));
        assertTrue(printed.contains("JSF operation jsf.base added to project classifieds"));
        assertTrue(printed.contains("JSF component resources http://www.ibm.com/jsf/html_extended added to project classifieds"));
    }

    @Test
    void withoutDerbyItWarnsAndChangesNothing(@TempDir Path install) throws Exception {
        importSample(installation(install, "plugins/com.ibm.etools.sdo.runtime/lib/jdbcmediator.jar"),
                     Messages.ClassifiedsPostOp_0);

        // The warning is message ClassifiedsPostOp_1 with the missing plug-in id in place of {0}.
        assertEquals(Messages.ClassifiedsPostOp_1.replace("{0}", "org.apache.derby.core"), warning);
        // Both files keep their imported paths, showing that neither the connection nor the
        // resources were rewritten.
        assertTrue(Files.readString(workspace.resolve("classifieds/.wdo-connections")).contains("C:/samples/classifieds"));
        assertTrue(Files.readString(workspace.resolve(RESOURCES_XML)).contains("<classpath>C:/derby/lib/derby.jar"));
    }

    @Test
    void withoutTheSdoRuntimeItWarnsAndCopiesNoJar(@TempDir Path install) throws Exception {
        importSample(installation(install, "plugins/org.apache.derby.core/derby.jar"), Messages.ClassifiedsPostOp_2);

        assertEquals(Messages.ClassifiedsPostOp_3.replace("{0}", "com.ibm.etools.sdo.runtime"), warning);
        // No jar is copied, so the WEB-INF/lib folder isn't even created.
        assertFalse(Files.exists(workspace.resolve("classifieds/WebContent/WEB-INF/lib")));
    }
}
