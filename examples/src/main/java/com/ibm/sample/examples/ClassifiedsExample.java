package com.ibm.sample.examples;

import com.ibm.sample.jsf.ClassifiedsActionDelegate;
import com.ibm.sample.jsf.JsfSamplePlugin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.swt.widgets.Display;

/**
 * Does the IDE's part for the JSF Classifieds sample and no more: sets the workspace and the
 * stand-in installation stubs/install, creates the plug-in, runs the gallery's action on the
 * display's thread, runs the display's pending work, then prints the workspace's files and the
 * two rewritten configuration files.
 */
public class ClassifiedsExample {

    public static void main(String[] args) throws Exception {
        Path workspace = args.length > 0 ? Paths.get(args[0]) : Files.createTempDirectory("workspace");
        System.setProperty("osgi.instance.area", workspace.toString());
        System.setProperty("osgi.install.area", Paths.get("../stubs/install").toAbsolutePath().normalize().toString());

        Display display = Display.getDefault();
        new JsfSamplePlugin();
        new ClassifiedsActionDelegate().run();
        while (display.readAndDispatch()) {
            // run the work that the action left for the display
        }

        System.out.println();
        HelloWorldExample.printFiles(workspace);
        for (String file : new String[] { "classifieds/.wdo-connections",
                "classifiedsEAR/EarContent/META-INF/ibmconfig/cells/defaultCell/applications/defaultApp/deployments/defaultApp/resources.xml" }) {
            System.out.println(file + ":");
            System.out.println(Files.readString(workspace.resolve(file)));
        }
    }
}
