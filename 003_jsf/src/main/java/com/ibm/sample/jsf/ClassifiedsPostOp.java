/*
 * Sets up the classifieds sample after its workspace projects exist, but only when the Derby
 * plugin bundle is installed; otherwise it shows a warning and stops. It adds the JSF facets to
 * the web project through wizard operations. It rewrites the web project's .wdo-connections file
 * and the EAR's resources.xml so database and derby.jar paths point at local folders. It may
 * create a Derby connection profile, runs the html_extended wizard, copies runtime jars into
 * WEB-INF/lib and switches perspective. execute sets the project and derbyJarPath fields, and the
 * later steps read them, so it must run first.
 */
package com.ibm.sample.jsf;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;
import com.ibm.etools.jsf.support.wizard.WizardUtil;
import com.ibm.sample.jsf.internal.nls.Messages;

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
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProduct;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.datatools.connectivity.ConnectionProfileException;
import org.eclipse.datatools.connectivity.ProfileManager;
import org.eclipse.datatools.connectivity.drivers.DriverInstance;
import org.eclipse.datatools.connectivity.drivers.DriverManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.activities.ITriggerPoint;
import org.eclipse.ui.activities.WorkbenchActivityHelper;
import org.eclipse.wst.common.project.facet.core.IFacetedProject;
import org.eclipse.wst.common.project.facet.core.ProjectFacetsManager;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;
import org.eclipse.wst.common.project.facet.core.runtime.RuntimeManager;
import org.osgi.framework.Bundle;

public class ClassifiedsPostOp extends WTPOperation 
{	
	
	// Project name for the classifieds project
	private IProject project;	
	/**
	 * Workspace project names looked up through the workspace root; the EAR project holds
	 * resources.xml.
	 */
	private final String PROJECT_NAME = "classifieds";
	private final String EAR_PROJECT_NAME = "classifiedsEAR";

	// The plugin with the Derby
	private static final String DERBY_DRIVER_PLUGIN = "org.apache.derby.core";
	private static final String SDO_RUNTIME_PLUGIN = "com.ibm.etools.sdo.runtime";
	private final String SDO_DOMINO_PLUGIN = "com.ibm.etools.webtools.sdo.domino";
	/**
	 * Appended to the web project's location to form the embedded Derby database folder in
	 * connectToDatabase.
	 */
	private final String DATABASE_LOCATION = "/WebContent/DerbySampleData/database";
	/**
	 * A line is rewritten only when all three of these substrings appear in it, in any order.
	 */
	private final String DATABASE_LOCATION_STRING_1 = "WebContent";
	private final String DATABASE_LOCATION_STRING_2 = "DerbySampleData";
	private final String DATABASE_LOCATION_STRING_3 = "database";
	private IPath derbyJarPath;
	/**
	 * Relative to the EAR project's location; configureResources reads and rewrites this file in
	 * place.
	 */
	private final String RESOURSES_XML_EXTENTION ="/EarContent/META-INF/ibmconfig/cells/defaultCell/applications/defaultApp/deployments/defaultApp/resources.xml";
	private final String LIB_FOLDER_PATH = "WebContent/WEB-INF/lib";
	private final String DERBY_FILE_NAME = "derby.jar";
	private final String JDBC_MEDIATOR_JAR_FILE="jdbcmediator.jar";
	private final String JDBC_MEDIATOR_SAMPLE_JAR_FILE="jdbcmediator_sample.jar";
	private final String COM_IBM_ES_EMF_JAR_FILE="com.ibm.ws.emf_2.0.0.jar";
	private final String CON_SETUP_FILE = ".wdo-connections";

	// The JSF ID for the Base Reference Implementation
	private final String NEW_JSF_BASE = "jsf.base";

	// The JSF ID for the Base Reference Implementation for Faces 1.2
	private final String NEW_JSF_RI = "jsf.ri";

	// The JSF ID for the Extended Implementation
	private final String NEW_JSF_EXTENDED = "jsf.extended";

	// The JST Facts ID for the RTE
	private final String NEW_JSF_RTE = "jsf.rte";

	// The JST Facts ID for the ODC
	private final String NEW_JSF_ODC = "jsf.odc";	

	/**
	 * Looked up once when the operation is built; null means the Derby plugin is not installed,
	 * and execute then only shows a warning.
	 */
	private Bundle pluginBundle = Platform.getBundle(DERBY_DRIVER_PLUGIN);
	
	/**
	 * Set at the start of execute; when true a Derby driver instance and connection profile are
	 * created.
	 */
	protected boolean wasImport;
	
	/**
	 * Compared to the running product's name, ignoring case; a match turns off connection profile
	 * creation.
	 */
	private final String RADCE_STRING = "Rational Application Developer Community Edition";

	
	/**
	 * @see com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation#execute(org.eclipse.core.runtime.IProgressMonitor)
	 *
	 */
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException 
	{
		IWorkspaceRoot wsr = ResourcesPlugin.getWorkspace().getRoot();
		
		// Shared with every later step; each of them reads this field, not a project looked up
		// again.
		project = wsr.getProject(PROJECT_NAME);
		
		System.out.print("HEREEEE");
		
		try 
		{
			// Decide whether a database connection profile has to be created
			wasImport = isWasImport();

			// Every setup step below needs the Derby plugin's location, so the whole setup is
			// skipped when the bundle is missing.
			if (pluginBundle!=null)
			{
				// Get a bundle for resolving variable names
				try 
				{
					// Resolves the bundle root to a local file URL and keeps its path without a
					// trailing separator, so later appends and the separator added in
					// connectToDatabase give exactly one separator. If resolving fails the field
					// stays null.
					derbyJarPath = new Path(FileLocator.resolve(pluginBundle.getEntry("/")).getPath()).removeTrailingSeparator();
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				
					
				// first firm up on the base implementation
				try 
				{
					// Runs in the order base, extended, ODC, RI, RTE; each call blocks until its
					// wizard operation finishes. If one throws, the rest of this block is skipped,
					// but execute goes on with the file rewrites.
					performWizardOperation(NEW_JSF_BASE, project);
					
					
					// Firm up on the extended implementation
					performWizardOperation(NEW_JSF_EXTENDED, project);
					performWizardOperation(NEW_JSF_ODC, project);
					
					// Add the new tools for 1.2 reference implementation
					performWizardOperation(NEW_JSF_RI, project);
				
					performWizardOperation(NEW_JSF_RTE, project);
				
				} catch (Exception e)
				{
					e.printStackTrace();
				}			
					
				// The file rewrites read the project location and derbyJarPath, so they run after
				// the path is resolved and the facets are added.
				configureWDOConnection();
				configureResources();
					
				// Now, jump through all of the hoops needed to reference the database
					
				if (wasImport)
				{
					connectToDatabase();
					
				} 
					
				// These steps run whether or not a connection profile was created.
				addResources();
				copyJars();
				
				// Queued with asyncExec, so the perspective switch runs on the UI thread after
				// this operation returns.
				switchToPerspective();
			} else 
			{
				Display display = PlatformUI.getWorkbench().getDisplay();
				
				// syncExec blocks this thread until the user closes the warning, and the temporary
				// shell is disposed right after.
				display.syncExec(new Runnable()
				{
					public void run()
					{
						Shell shell = new Shell(display);
						
						MessageDialog.openWarning(shell,
							Messages.ClassifiedsPostOp_0,
							NLS.bind(Messages.ClassifiedsPostOp_1, DERBY_DRIVER_PLUGIN));
						shell.dispose();
					}	
				});
				

				return;
			}
			
			

		} catch (Exception e)
		{
			// Exceptions that escape the inner handlers reach the caller wrapped, as the execute
			// signature requires.
			throw new InvocationTargetException(e);
		}
		
		
	}
	
	
	/**
	 * Scans backward from starting_index down to 0, inclusive, and returns the first index holding
	 * target, or -1. For example, with str a="WebContent" and start 3, index 3 is W and index 2 is
	 * the quote, so it returns 2. A negative start returns -1 at once, and a start at or past the
	 * string length throws.
	 */
	private int findIndexOfChar(char target, String str, int starting_index)
	{
		// iterate the string from the back forward
		
		for (int i=starting_index;i>= 0; i--)
		{
			// if target is found
			if (str.charAt(i) == target)
			{
				return i;
			}
		}
		
		return -1;
	}
	
	
	/**
	 * Reads the EAR's resources.xml line by line into memory, patches the database path and the
	 * derby.jar location, then deletes the file and writes the buffered lines back. Any I/O or
	 * refresh failure is printed and the method returns normally.
	 */
	private void configureResources()
	{
		IWorkspaceRoot wsr = ResourcesPlugin.getWorkspace().getRoot();
		
		
		IProject resourcesProject = wsr.getProject(EAR_PROJECT_NAME);
		String resourcesPath = resourcesProject.getLocation().toString() + RESOURSES_XML_EXTENTION;
		
		// Get the path to the file
		IPath prjPath = resourcesProject.getLocation().append(RESOURSES_XML_EXTENTION);
		
		// Create a file from the path
		File conFile = prjPath.toFile();
		
		try {
		    // Access the resources file
		    BufferedReader bReader = new BufferedReader(new InputStreamReader(new FileInputStream(resourcesPath)));
		    
		    // Buffer the contents of the file so that we can make modifications to it
		    LinkedList list = new LinkedList();
		    String strLine = bReader.readLine();
		    
		    // Each line is checked for the database path and then for derby.jar, so one line can
		    // get both edits, the second applied to the already edited text.
		    while (strLine != null)   {
		    	
		    	// Check to see if the line references the sample database location
		    	if ((strLine.indexOf(DATABASE_LOCATION_STRING_1) > -1) && (strLine.indexOf(DATABASE_LOCATION_STRING_2) > -1) && (strLine.indexOf(DATABASE_LOCATION_STRING_3) > -1))
		    	{
		    		// If so, we replace it with the local WebContent location of the sample
		    		
		    		int index = findIndexOfChar('\"', strLine, strLine.indexOf(DATABASE_LOCATION_STRING_1));
		    		
		    		StringBuffer buffer = new StringBuffer(strLine);
		    		
		    		// Replaces the text between the quote before WebContent and the character just
		    		// before WebContent, so that separator is kept. For example,
		    		// value="X/WebContent/DerbySampleData/database" becomes value="<project
		    		// location>/WebContent/DerbySampleData/database". If no quote comes before the
		    		// match, index is -1 and the replacement starts at position 0.
		    		buffer = buffer.replace(index + 1, strLine.indexOf(DATABASE_LOCATION_STRING_1)-1, project.getLocation().toOSString());
		    		strLine = buffer.toString();
		    	}
		    	
		    	if ((strLine.indexOf(DERBY_FILE_NAME) > -1))
		    	{
		    		// If so, we replace it with the location of the Derby plugin
		    		
		    		int index = findIndexOfChar('>', strLine, strLine.indexOf(DERBY_FILE_NAME));
		    		
		    		StringBuffer buffer = new StringBuffer(strLine);
		    		
		    		// Same splice with '>' as the start marker: in <p>X/derby.jar</p>, X is
		    		// replaced by the Derby plugin folder and the separator before derby.jar is
		    		// kept.
		    		buffer = buffer.replace(index + 1, strLine.indexOf(DERBY_FILE_NAME)-1, derbyJarPath.toOSString());
		    		strLine = buffer.toString();
		    	}
		    	
		        list.add(strLine);
		        
		        strLine = bReader.readLine();
		    }
		    
		    // The whole file is buffered and the reader closed before the delete, so the file can
		    // be replaced with its edited contents.
		    bReader.close();
		    
		    // Remove the old file
		    conFile.delete();
		    
		    // Create a new file with the same name
		    conFile = new File(resourcesProject.getLocation().append(RESOURSES_XML_EXTENTION).toString());
		    
		    // Open the new file in a PrintWriter
		    PrintWriter pWriter = new PrintWriter(new OutputStreamWriter(new FileOutputStream(conFile)));
		    
		    // Iterate through the buffer and write the contents to the file
		    for (int x=0; x < list.size(); x++) 
		    {
		    	pWriter.println((String)list.get(x));
		    	pWriter.flush();
		    }
		    pWriter.close();
			// The file was written through java.io, so the EAR project is refreshed to bring the
			// workspace in step with disk.
			resourcesProject.refreshLocal(IProject.DEPTH_INFINITE, null);
		    
		} catch (FileNotFoundException e) {
		    e.printStackTrace();
		} catch (IOException e) {
		    e.printStackTrace();
		} catch (CoreException e) {
		    e.printStackTrace();
		}		
	}	
	
	
	/**
	 * Same read, patch, delete and rewrite cycle as configureResources, applied to the web
	 * project's .wdo-connections file.
	 */
	private void configureWDOConnection()
	{
		
		// Iterate through the .wdo-connections file and replace the 
		// String and replace the String "WebContent" with the
		// Project absolute path
		
		IPath prjPath = project.getLocation();
		
		// Get the path to the file
		IPath wdoFile = project.getLocation().append(CON_SETUP_FILE);
		
		// Create a file from the path
		File conFile = wdoFile.toFile();
		
		try {
		    // Access the connections file
		    BufferedReader bReader = new BufferedReader(new InputStreamReader(new FileInputStream(conFile)));
		    
		    // Buffer the contents of the file so that we can make modifications to it
		    LinkedList list = new LinkedList();
		    String strLine = bReader.readLine();
		    
		    while (strLine != null)   {
		    	
		    	// Check to see if the line references the sample database location
		    	if ((strLine.indexOf(DATABASE_LOCATION_STRING_1) > -1) && (strLine.indexOf(DATABASE_LOCATION_STRING_2) > -1) && (strLine.indexOf(DATABASE_LOCATION_STRING_3) > -1))
		    	{
		    		// If so, we replace it with the local WebContent location of the sample
		    		
		    		int index = findIndexOfChar('\"', strLine, strLine.indexOf(DATABASE_LOCATION_STRING_1));
		    		
		    		StringBuffer buffer = new StringBuffer(strLine);
		    		
		    		// Unlike resources.xml, the replaced text becomes a Derby JDBC URL prefix plus
		    		// the project location. For example, "X/WebContent/DerbySampleData/database"
		    		// becomes "jdbc:derby:<project location>/WebContent/DerbySampleData/database".
		    		buffer = buffer.replace(index + 1, strLine.indexOf(DATABASE_LOCATION_STRING_1)-1, "jdbc:derby:" + prjPath.toOSString());
		    		strLine = buffer.toString();
		    	}
		    	
		    	
		        list.add(strLine);
		        strLine = bReader.readLine();
		    }
		    bReader.close();
		    
		    // Remove the old file
		    conFile.delete();
		    
		    // Create a new file with the same name
		    conFile = new File(project.getLocation().addTrailingSeparator().toOSString()+CON_SETUP_FILE);
		    
		    // Open the new file in a PrintWriter
		    PrintWriter pWriter = new PrintWriter(new OutputStreamWriter(new FileOutputStream(conFile)));
		    
		    // Iterate through the buffer and write the contents to the file
		    for (int x=0; x < list.size(); x++) 
		    {
		    	pWriter.println((String)list.get(x));
		    	pWriter.flush();
		    }
		    pWriter.close();
		    // Refreshes the web project so the workspace sees the file rewritten outside it.
		    project.refreshLocal(IProject.DEPTH_INFINITE, null);
		    
		} catch (FileNotFoundException e) {
		    e.printStackTrace();
		} catch (IOException e) {
		    e.printStackTrace();
		} catch (CoreException e) {
		    e.printStackTrace();
		}
	}

	
	/**
	 * Registers a Derby driver instance that points at derby.jar in the Derby plugin folder, then
	 * creates an embedded Derby connection profile that uses it. A profile failure is printed, not
	 * thrown.
	 */
	protected void connectToDatabase()
	{
		// derbyJarPath has no trailing separator, so one is added before the jar name.
		String jarlist = derbyJarPath + File.separator + DERBY_FILE_NAME;
		
		
		
		String uniqueDriverInstanceName = "classifieds_Con";
		DriverInstance driverInstance =
        DriverManager.getInstance().createNewDriverInstance(
                        "org.eclipse.datatools.connectivity.db.derby101.genericDriverTemplate",
                        uniqueDriverInstanceName
                        ,
                        jarlist
                        );


		String uniqueConnectionProfileName = "classifieds_Con";
		Properties connectionProfileProperties = new Properties();
		String databaseName = "SAMPLE";
		// Links the profile to the driver instance just created, through that instance's generated
		// id.
		connectionProfileProperties.setProperty(
		                "org.eclipse.datatools.connectivity.driverDefinitionID",
		                driverInstance.getId());

		connectionProfileProperties.setProperty(
		                "org.eclipse.datatools.connectivity.db.databaseName",
		                databaseName);
		connectionProfileProperties.setProperty(
		                "org.eclipse.datatools.connectivity.db.username",
		                "anyone");
		connectionProfileProperties.setProperty(
		                "org.eclipse.datatools.connectivity.db.password",
		                "aaa");
		// This folder lies under the web project's WebContent, the same place the rewritten
		// connection files point to.
		String databaseLocation = this.project.getLocation().toOSString() + DATABASE_LOCATION;
		//Create an embedded database
		connectionProfileProperties.setProperty(
		                "org.eclipse.datatools.connectivity.db.URL",
		                "jdbc:derby:" + databaseLocation+";create=true");

		//Derby database
		try {
		ProfileManager.getInstance().createProfile(
		                uniqueConnectionProfileName, 
		                "", 
		                "org.eclipse.datatools.connectivity.db.derby.embedded.connectionProfile",
		                connectionProfileProperties,
		                "",false);
		} catch (ConnectionProfileException e) {
		                e.printStackTrace();
		}

	}
	
	
	/**
	 * Builds the wizard operation for the html_extended tag library URI on the web project and
	 * runs it with no progress monitor. Failures are printed and not passed on.
	 */
	public void addResources() throws IOException
	{
		// Need to open the xhtml-extended.jsp for Page Data view to work,
		
	
		
		WTPOperation operation = WizardUtil.buildWizardOperation("http://www.ibm.com/jsf/html_extended",this.project);
		
		try {
			operation.run(null);
		} catch (InterruptedException ie)
		{
			ie.printStackTrace();
		} catch (InvocationTargetException ite)
		{
			ite.printStackTrace();
		}
			
	}	
	
	
	/**
	 * Copies three jars into the web project's WEB-INF/lib: the EMF jar and the JDBC mediator jar
	 * from the SDO runtime plugin's lib folder, and derby.jar from the Derby plugin folder. It
	 * warns and copies nothing if the SDO runtime bundle is missing.
	 */
	private void copyJars()
	{
		IWorkspaceRoot wsr = ResourcesPlugin.getWorkspace().getRoot();
		IProject resourcesProject = wsr.getProject(PROJECT_NAME);
		
		Bundle sdoPluginBundle = Platform.getBundle(SDO_RUNTIME_PLUGIN);
		
		if (sdoPluginBundle == null)
		{
			Display display = PlatformUI.getWorkbench().getDisplay();
			
			display.syncExec(new Runnable()
			{
				public void run()
				{
					Shell shell = new Shell(display);
					MessageDialog.openWarning(shell,
						Messages.ClassifiedsPostOp_2,
						NLS.bind(Messages.ClassifiedsPostOp_3, SDO_RUNTIME_PLUGIN ));
					shell.dispose();
				}	
			});
			
			return;
		}
		
		// Get the path to the file
		IPath prjPath = resourcesProject.getLocation();
		prjPath.append(LIB_FOLDER_PATH);
		
		try
		{
			// Resolve the path of the SDO runtime plugin folder
			IPath sourcePath = new Path(FileLocator.resolve(sdoPluginBundle.getEntry("/")).getPath()).removeTrailingSeparator();

			// The two SDO-side jars are read from the plugin's lib subfolder.
			sourcePath = sourcePath.append("lib");
			IPath EMFsourcePath = sourcePath.append(COM_IBM_ES_EMF_JAR_FILE);
			File EMFsourceFile = new File(EMFsourcePath.toOSString());
			
			IFile targetFile = resourcesProject.getFile(LIB_FOLDER_PATH+"/"+COM_IBM_ES_EMF_JAR_FILE);
			copyFile(EMFsourceFile,targetFile);
			
			IPath JDBCsourcePath = sourcePath.append(JDBC_MEDIATOR_JAR_FILE);
			File JDBCsourceFile = new File(JDBCsourcePath.toOSString());
			
			// The mediator jar is stored under a different file name than its source.
			targetFile = resourcesProject.getFile(LIB_FOLDER_PATH+"/"+JDBC_MEDIATOR_SAMPLE_JAR_FILE);
			copyFile(JDBCsourceFile,targetFile);
		
			IPath derbyPath = derbyJarPath.append(DERBY_FILE_NAME);
			File DerbySourceFile = new File(derbyPath.toOSString());
			targetFile = resourcesProject.getFile(LIB_FOLDER_PATH+"/"+DERBY_FILE_NAME);
			copyFile(DerbySourceFile,targetFile);
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Copies a local file into the workspace, creating the target if it does not exist or
	 * replacing its contents if it does. The force flag lets the write go ahead even when the
	 * workspace copy is out of sync with disk. A missing source file or a workspace error is
	 * printed and nothing is written.
	 */
	private void copyFile(File srcFile, IFile copyFile)
	{
		try 
		{  
		  FileInputStream sourceStream = new FileInputStream(srcFile);  
	
	    if (!copyFile.exists()) 
	    {        
	    	copyFile.create(sourceStream, true, null);    
	    } else {
	      copyFile.setContents(sourceStream, true, false, null);    
	    }
	  } catch(FileNotFoundException e) 
	  {         
	  	e.printStackTrace();
	  }  catch(CoreException ce)
	  {
	  	ce.printStackTrace();
	  }
	}
	
	
	/**
	 * Returns false when the running product is the one named by RADCE_STRING. Otherwise it
	 * returns true only if the SDO Domino plugin bundle is installed.
	 */
	private boolean isWasImport()
	{
		boolean ret = false;
		
		IProduct prod = Platform.getProduct();
		
		if ((prod != null) && (prod.getName().compareToIgnoreCase(RADCE_STRING) == 0))
		{
			return false;
		}
		
		if (Platform.getBundle(SDO_DOMINO_PLUGIN) != null)
		{
			ret = true;
		}
		
		return ret;
	}
	
	
	/**
	 * Gets the wizard operation for the given id and runs it on the UI thread. syncExec makes the
	 * caller wait, which keeps the calls in execute in order.
	 */
	private void performWizardOperation(String wizardId, final IProject thisProject)
	{
		final WTPOperation operation = WizardUtil.getWizardOperation(wizardId,thisProject);

		Display display = PlatformUI.getWorkbench().getDisplay();
				
		display.syncExec(new Runnable() 
		{
			public void run()
			{
				Shell shell = new Shell(display);
				try 
				{
					ProgressMonitorDialog monitorDialog = new ProgressMonitorDialog(shell);

					// create builds the dialog's controls so its progress monitor can be handed to
					// the operation.
					monitorDialog.create();
					
					operation.run(monitorDialog.getProgressMonitor());
				} catch (InterruptedException ie)
				{
					ie.printStackTrace();
				} catch (InvocationTargetException ite)
				{
					ite.printStackTrace();
				} finally
				{
					// The temporary shell is disposed whether the operation succeeds or fails.
					shell.dispose();
				}
			}
		});
	}
	
	/**
	 * Sets the project's targeted and primary runtime to the first runtime whose id property
	 * equals was.base.v61. The second loop tries was.base.v7 only when no v61 runtime is found. It
	 * returns after the first match, even if setting the runtime failed, and does nothing when
	 * neither id is present.
	 */
	protected void connectToServer(IProject targetProject)
	{
		 Set<IRuntime> runtimes = RuntimeManager.getRuntimes();

		 for (IRuntime runtime : runtimes) {
				Map<String,String> runtimePropertiesMap = runtime.getProperties();
				
				if ((runtimePropertiesMap.get("id") != null) && runtimePropertiesMap.get("id").equals("was.base.v61"))
				{					
					try {
					
						// Gets the faceted form of the project so its runtimes can be set.
						IFacetedProject facetedProject = ProjectFacetsManager.create( targetProject );
						
						LinkedHashSet<IRuntime> runtimeSet = new LinkedHashSet<IRuntime>();
						runtimeSet.add(runtime);

						// The set holds only the matched runtime, so any earlier runtime targets
						// are replaced by this one.
						facetedProject.setTargetedRuntimes(
								runtimeSet, 
								new NullProgressMonitor());
						
						facetedProject.setPrimaryRuntime( runtime, new NullProgressMonitor() );
					} catch (CoreException e) {
						
						e.printStackTrace();
					} 
					return;
				}				
		 }
		 
		 
	
		 // Reached only when no runtime had the v61 id.
		 for (IRuntime runtime : runtimes) {
				Map<String,String> runtimePropertiesMap = runtime.getProperties();
				
				if ((runtimePropertiesMap.get("id") != null) && runtimePropertiesMap.get("id").equals("was.base.v7"))
				{
					try {
					
						IFacetedProject facetedProject = ProjectFacetsManager.create( targetProject );
						
						LinkedHashSet<IRuntime> runtimeSet = new LinkedHashSet<IRuntime>();
						runtimeSet.add(runtime);

						facetedProject.setTargetedRuntimes(runtimeSet,
								new NullProgressMonitor());
						facetedProject.setPrimaryRuntime(runtime,
								new NullProgressMonitor());

					} catch (CoreException e) {
						
						e.printStackTrace();
					} 
					return;
				}				
		 }
	}	
	
	private void switchToPerspective() 
	{
		IWorkbench wb = JsfSamplePlugin.getDefault().getWorkbench();
		Display display = wb.getDisplay();
		
		// Queued instead of run at once, so the switch waits until the UI thread is free.
		display.asyncExec(new Runnable() 
		{
			public void run() 
			{
				IWorkbench wb = PlatformUI.getWorkbench();
				IWorkbenchPage wbp = wb.getActiveWorkbenchWindow().getActivePage();
		        // If this perspective is not registered, nothing changes.
		        IPerspectiveDescriptor persp = wb.getPerspectiveRegistry().findPerspectiveWithId("org.eclipse.wst.web.ui.webDevPerspective");

		        if (persp != null) 
		        {
		    		ITriggerPoint triggerPoint = PlatformUI.getWorkbench().getActivitySupport().getTriggerPointManager().getTriggerPoint( "org.eclipse.ui.internal.UnknownTriggerPoint"); //$NON-NLS-1$
		    		// Checks whether activity support allows this perspective to be used; if not,
		    		// the current perspective is kept.
		    		if (!WorkbenchActivityHelper.allowUseOf(triggerPoint, persp)) 
		    		{
		    			return;
		    		}

		    		wbp.setPerspective(persp);
		        }
			}
		});
	}

}
