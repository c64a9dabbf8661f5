/*
 * Joins ErrorView and ErrorHandler into one type and adds no members.
 */
package gender;

import errors.ErrorView;

import ui.main.ErrorHandler;

public interface SignUpGenderView extends ErrorView, ErrorHandler {
}
