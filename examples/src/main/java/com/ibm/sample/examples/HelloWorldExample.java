package com.ibm.sample.examples;

import com.ibm.sample.helloworld.HelloWorldActionDelegate;
import com.ibm.sample.helloworld.HelloWorldPlugin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.eclipse.swt.widgets.Display;

/**
 * Does the IDE's part for the Hello World sample and no more: sets the workspace, creates the
 * plug-in and runs the gallery's action on the display's thread, then prints the workspace's files.
 */
public class HelloWorldExample {

    public static void main(String[] args) throws IOException {
        Path workspace = args.length > 0 ? Paths.get(args[0]) : Files.createTempDirectory("workspace");
        System.setProperty("osgi.instance.area", workspace.toString());

        Display.getDefault();
        new HelloWorldPlugin();
        new HelloWorldActionDelegate().run();

        printFiles(workspace);
    }

    static void printFiles(Path workspace) throws IOException {
        System.out.println("Workspace " + workspace + ":");
        try (Stream<Path> files = Files.walk(workspace)) {
            files.filter(Files::isRegularFile).sorted().forEach(file -> System.out.println("  " + workspace.relativize(file)));
        }
    }
}
