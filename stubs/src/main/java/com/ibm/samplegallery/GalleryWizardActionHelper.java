/*
 * Stand-in for the sample gallery's helper: it finds a sample's wizard in the plugin.xml files on
 * the class path and creates its class. The gallery's wizards also use it to read their plugin.xml
 * entry and to extract a sample's zip archive into the workspace.
 */
package com.ibm.samplegallery;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.wizard.IWizard;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class GalleryWizardActionHelper {

	public static IWizard getSampleGalleryImportWizard(String wizardId) {
		try {
			return (IWizard) Class.forName(findWizard("id", wizardId).getAttribute("class")) //$NON-NLS-1$ //$NON-NLS-2$
					.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The wizard element, in the plugin.xml files on the class path, whose attribute has that value. */
	public static Element findWizard(String attribute, String value) {
		try {
			Enumeration<URL> plugins = GalleryWizardActionHelper.class.getClassLoader().getResources("plugin.xml"); //$NON-NLS-1$
			while (plugins.hasMoreElements()) {
				NodeList wizards = DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(plugins.nextElement().toString()).getElementsByTagName("wizard"); //$NON-NLS-1$
				for (int i = 0; i < wizards.getLength(); i++) {
					if (value.equals(((Element) wizards.item(i)).getAttribute(attribute))) {
						return (Element) wizards.item(i);
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		throw new IllegalArgumentException("No wizard in plugin.xml has " + attribute + " " + value); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Extracts the zip archive, named relative to the plugin.xml that holds entry, into the project
	 * named; where that name is empty, the first folder of each archived file names its project.
	 */
	public static void importArchive(Element entry, String archive, String project) throws IOException, CoreException {
		URL url = new URL(new URL(entry.getOwnerDocument().getDocumentURI()), archive);
		try (ZipInputStream zip = new ZipInputStream(url.openStream())) {
			for (ZipEntry file; (file = zip.getNextEntry()) != null;) {
				if (!file.isDirectory()) {
					IPath path = new Path(project).append(file.getName());
					ResourcesPlugin.getWorkspace().getRoot().getProject(path.segment(0))
							.getFile(path.removeFirstSegments(1).toString())
							.create(new ByteArrayInputStream(zip.readAllBytes()), true, null);
				}
			}
		}
	}
}
