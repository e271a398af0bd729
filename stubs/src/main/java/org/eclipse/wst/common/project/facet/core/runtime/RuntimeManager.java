/* Stand-in for the IDE's server runtime manager: no server runtime is installed. */
package org.eclipse.wst.common.project.facet.core.runtime;

import java.util.Collections;
import java.util.Set;

public final class RuntimeManager {

	public static Set<IRuntime> getRuntimes() {
		return Collections.emptySet();
	}
}
