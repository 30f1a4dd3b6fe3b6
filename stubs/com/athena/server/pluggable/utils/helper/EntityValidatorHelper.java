/* Stand-in for the Athena server's entity validator, which can't be had here: checks the Bean Validation constraints. */
package com.athena.server.pluggable.utils.helper;

import javax.validation.Validation;
import javax.validation.Validator;

public class EntityValidatorHelper<T> {

	private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

	public boolean validateEntity(T entity) {
		return validator.validate(entity).isEmpty();
	}
}
