/*
 * Creates an SWT Display and a HelloWorldPlugin once for all tests. It then checks that the
 * gallery action creates the HelloWorld project in a temporary workspace, and that its wizard uses
 * the plug-in's dialog settings and banner. It also checks how the plug-in resolves image paths
 * and resource strings. The workspace is given through the osgi.instance.area system property
 * before the action runs.
 */
package com.ibm.sample.helloworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HelloWorldPluginTest {

    @BeforeAll
    static void startIde() {
        Display.getDefault();
        // The later tests reach this instance through HelloWorldPlugin.getDefault.
        new HelloWorldPlugin();
    }

    @Test
    void galleryActionCreatesTheHelloWorldProject(@TempDir Path workspace) throws Exception {
        System.setProperty("osgi.instance.area", workspace.toString());

        new HelloWorldActionDelegate().run();

        // The project file names the project, and the generated source prints the greeting.
        assertTrue(Files.readString(workspace.resolve("HelloWorld/.project")).contains("<name>HelloWorld</name>"));
        assertTrue(Files.readString(workspace.resolve("HelloWorld/src/HelloWorld.java")).contains("Hello World"));
    }

    @Test
    void wizardTakesThePluginsDialogSettingsAndBanner() {
        HelloWorldProjectCreationWizard wizard = (HelloWorldProjectCreationWizard) new HelloWorldActionDelegate().getWizard();
        assertSame(HelloWorldPlugin.getDefault().getDialogSettings(), wizard.getDialogSettings());
        // The banner image is 75 pixels wide.
        assertEquals(75, wizard.getDefaultPageImage().getBounds().width);
    }

    @Test
    void imageDescriptorsNamePathsUnderTheInstallLocation() {
        HelloWorldPlugin plugin = HelloWorldPlugin.getDefault();
        assertEquals(75, plugin.getImageDescriptor("icons/helloworld_banner.png").getImageData(100).width);
        // A path with no file behind it gives a descriptor whose image data is null.
        assertNull(plugin.getImageDescriptor("icons/missing.png").getImageData(100));
    }

    @Test
    void resourceStringsComeFromTheBundleOrAreTheKey() {
        assertEquals("Hello World", HelloWorldPlugin.getResourceString("helloWorld.name"));
        // A key missing from the bundle comes back unchanged.
        assertEquals("no.such.key", HelloWorldPlugin.getResourceString("no.such.key"));
    }
}
