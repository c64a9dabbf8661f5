package errorfactory;

/**
 * The companion of com.lorvarix.core.error.AppError; its helpers are static members of AppError.
 */
public final class AppErrorCompanion {
}
