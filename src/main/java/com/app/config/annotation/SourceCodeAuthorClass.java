/*
 * An annotation that records authorship, version number, comments and complexity for a class.
 */
package com.app.config.annotation;

public @interface SourceCodeAuthorClass {

	String createdBy();

	String updatedBy();

	String versionNumber();

	String comments();

	Complexity complexity();
}
