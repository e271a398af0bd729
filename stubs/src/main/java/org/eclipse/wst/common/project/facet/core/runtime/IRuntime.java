/* Stand-in for the IDE's server runtime. */
package org.eclipse.wst.common.project.facet.core.runtime;

import java.util.Map;

public interface IRuntime {

	Map<String, String> getProperties();
}
