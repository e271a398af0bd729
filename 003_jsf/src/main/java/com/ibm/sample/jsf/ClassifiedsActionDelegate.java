/*
 * Imports a packaged sample project into the workspace and then prepares it for use. run() drives
 * the sequence: it resolves and opens the named project, rewrites its database connection setup
 * file with paths for the local machine, adds a JSF component library to the project, and finally
 * queues two UI tasks that switch to the Web perspective and open the project's readme. Every step
 * after the import relies on the project handle stored by setProject, so that call must come
 * first.
 */
package com.ibm.sample.jsf;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.jsf.support.wizard.WizardUtil;
import com.ibm.etools.project.interchange.generic.CustomProjectInterchangeImportWizard;
import com.ibm.gallery.common.wizards.GalleryWizardAction;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedList;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.activities.ITriggerPoint;
import org.eclipse.ui.activities.WorkbenchActivityHelper;
import org.eclipse.ui.part.FileEditorInput;

public class ClassifiedsActionDelegate extends GalleryWizardAction
{
	private IProject project;
	/**
	 * Resolved against the parent of the platform install directory, not against the project.
	 */
	private String	 CLOUDSCAPE_RUNTIME	= "/runtimes/base_v6/cloudscape/lib/db2j.jar";
	/**
	 * Appended to the project's file-system location to give the database path written into the
	 * connection file.
	 */
	private String	 DATABASE_LOCATION	= "/WebContent/CloudscapeSampleData/database";

	// the .wdo-setup connection file, relative to the project
	private String	 CON_SETUP_FILE		= "WebContent/dbsetup/.wdo-setup";
	private String	 PROJECT_NAME		= "classifieds";
	private String	 README_FILE		= "/WebContent/readme.html";
	//The Web perspective
	private String   PERSPECTIVE = "com.ibm.etools.webtools.webperspective.WebToolsPerspective";
	//The editor ID for internal browser.
	private String   BROWSER_EDITOR = "org.eclipse.webbrowser";


	/**
	 * The wizard is built from two fixed ids that identify the sample to import.
	 */
	public IWizard getWizard()
	{
		return CustomProjectInterchangeImportWizard.createInstance("com.ibm.sample.jsf.jsfClassifiedsWizard",
				"com.ibm.sample.jsf.jsfClassifiedsSample");

	}

	public void run() 
	{
		try {
			super.run();
			// The project handle must be set before anything that calls getProject(). A failure in
			// any step skips all later steps and is only printed.
			setProject(PROJECT_NAME);
			getProject().open(null);
			configureWDOConnection();
			addResources();
			switchToPerspective();
			openReadme();
		} catch (CoreException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	} 


	public void setProject(String prjName)
	{
		IWorkspaceRoot wsr =
			ResourcesPlugin.getWorkspace().getRoot();
		// The workspace returns a handle whether or not a project with that name exists.
		project = wsr.getProject(prjName);
	}

	public IProject getProject()
	{
		return project;
	}

	/*
	If the project was successfully created, perform Cloudscape specific connection configuration
	Body - 
	The DB file <install_dir>/runtimes/base_v6/cloudscape/lib/db2j.jar must be located and replace the %wsad-cloudscape-runtime% variable in the .wdo-setup file.
	Also the path to the database must be replaced: %database-location% in the .wdo-setup file.
	The result is written to .wdo-connections in the project root and the setup file is deleted.
	*/
	public void configureWDOConnection()
	{
		if (getProject() != null) {
			// For example, an install path of /opt/x/eclipse/ becomes /opt/x, and the jar path is
			// appended to give /opt/x/runtimes/base_v6/cloudscape/lib/db2j.jar.
			IPath csRuntime = new Path(Platform.getInstallLocation().getURL().getPath());
			csRuntime = csRuntime.removeLastSegments(1).append(CLOUDSCAPE_RUNTIME);
			IPath prjPath = project.getLocation().append(DATABASE_LOCATION);
			IPath wdoFile = project.getLocation().append(CON_SETUP_FILE);
			File conFile = wdoFile.toFile();

			try {
				BufferedReader bReader = new BufferedReader(new InputStreamReader(new FileInputStream(conFile)));

				// iterate line by line and look for the "%wsad-cloudscape-runtime%"
				// and "%database-location%" variable and replace their values
				// Read File Line By Line
				String strLine;
				LinkedList list = new LinkedList();

				// All lines, changed or not, are kept in memory so that the file can be rewritten
				// in the same order.
				while ((strLine = bReader.readLine()) != null) {
					String rtVar  = "%wsad-cloudscape-runtime%";
					String prjVar = "%database-location%";
					StringBuffer buffer;
					int rtIndex;
					int prjIndex;

					// Only the first occurrence of each variable on a line is replaced. The
					// runtime variable is replaced first, and the database variable is then
					// searched for in the result.
					if (strLine.indexOf(rtVar) > -1) {
						buffer = new StringBuffer(strLine);
						rtIndex = buffer.toString().indexOf(rtVar);
						buffer = buffer.replace(rtIndex, rtIndex + rtVar.length(), csRuntime.toOSString());
						strLine = buffer.toString();
					} 
					if (strLine.indexOf(prjVar) > -1) {
						buffer = new StringBuffer(strLine);
						prjIndex = buffer.toString().indexOf(prjVar);
						buffer = buffer.replace(prjIndex, prjIndex + prjVar.length(), prjPath.toOSString());
						strLine = buffer.toString();
					}
					list.add(strLine);
				}

				bReader.close();

				// The setup file is deleted before the new file is written, so an error while
				// writing leaves neither file complete.
				conFile.delete();

				// The output goes to the project root rather than next to the setup file.
				conFile = new File(project.getLocation().addTrailingSeparator().toOSString() + ".wdo-connections");

				PrintWriter pWriter = new PrintWriter(new OutputStreamWriter(new FileOutputStream(conFile)));
				for (int x = 0; x < list.size(); x++) {
					pWriter.println((String) list.get(x));
					pWriter.flush();
				}
				pWriter.close();
			
				// The refresh lets the workspace see the deleted and the new file, which were
				// changed directly on disk.
				project.refreshLocal(IResource.DEPTH_INFINITE, null);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			} catch (CoreException e) {
				e.printStackTrace();
			}
		} // if (project != null)
	}

	//Adds the JSF extended component resources to the project
	
	public void addResources() throws IOException
	{
		// The library is identified by its URI, and the operation targets the project set earlier.
		WTPOperation operation = WizardUtil.buildWizardOperation("http://www.ibm.com/jsf/html_extended", getProject());	
		try {
			// A null progress monitor is passed, so no progress is reported.
			operation.run(null);
		} catch (InterruptedException ie) {
			ie.printStackTrace();
		} catch (InvocationTargetException ite) {
			ite.printStackTrace();
		}
	}
	
	/**
	 * Switch to the Web Perspective
	 */
	public void switchToPerspective() {
		IWorkbench wb = JsfSamplePlugin.getDefault().getWorkbench();
		Display display = wb.getDisplay();
		// The work is queued to the UI thread because it changes workbench state. The method
		// returns before the perspective is switched.
		display.asyncExec(new Runnable() 
		{
			public void run() 
			{
				IPerspectiveDescriptor persp;

				IWorkbench wb = PlatformUI.getWorkbench();
				IWorkbenchPage wbp = wb.getActiveWorkbenchWindow().getActivePage();
				persp = wb.getPerspectiveRegistry().findPerspectiveWithId(PERSPECTIVE);
				if (persp != null)
				{
					//Ensure that you can use the perspective
					ITriggerPoint triggerPoint =
						PlatformUI
							.getWorkbench()
							.getActivitySupport()
							.getTriggerPointManager()
							.getTriggerPoint(
							"org.eclipse.ui.internal.UnknownTriggerPoint");

					// The perspective is set only if the activity support allows its use.
					// Otherwise the current perspective stays.
					if (WorkbenchActivityHelper
						.allowUseOf(triggerPoint, persp))
						wbp.setPerspective(persp);
				}
			}
		});
	}

	/**
	 * Pull up the README file
	 */
	public void openReadme() {
		Display display = PlatformUI.getWorkbench().getDisplay();
		// This is queued on the same display after the perspective switch, so it runs after that
		// switch.
		display.asyncExec(new Runnable() {
			  public void run() {
					// Open readme file
					IFile file = getProject().getFile(README_FILE);
					// Nothing is opened when the readme is missing from the imported project.
					if (file != null && file.exists())
					{
						FileEditorInput in = new FileEditorInput(file);
						
						IWorkbenchPage wp = 
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

						try {
							// The readme opens in the internal browser editor, given by its editor
							// id, and the editor is activated.
							wp.openEditor(in, BROWSER_EDITOR, true);
						} catch (PartInitException e) {
							e.printStackTrace();
						}
					}
			}
		});
	}
}
