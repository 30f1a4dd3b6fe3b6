/*
 * The complexity level used by SourceCodeAuthorClass; the only value is LOW.
 */
package com.app.config.annotation;

public enum Complexity {
	LOW
}
