/* Stand-in for the Athena server's entity interface, which can't be had here. */
package com.athena.server.pluggable.interfaces;

public interface CommonEntityInterface {

	enum RECORD_TYPE {
		ADD, DELETE
	}
}
