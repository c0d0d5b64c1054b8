/*
 * Maps exceptions thrown by controllers to responses: UserException and throwables outside
 * Exception become an ErrorResponse body, while ServletException and other exceptions render an
 * error view with a model message. Spring picks the handler whose declared type is nearest the
 * thrown type, so a ServletException reaches its own handler, not the generic Exception one.
 */
package com.solvatix.shipping.exception;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;

@ControllerAdvice
public class ExceptionAdvice {

    private static final Logger log = LoggerFactory.getLogger(ExceptionAdvice.class);

    /**
     * Body of the ResponseEntity handlers; code is always "failed" here and message is the
     * exception's message, which may be null.
     */
    public record ErrorResponse(String code, String message) {}

    @ExceptionHandler(UserException.class)
    public ResponseEntity<ErrorResponse> handleUserException(UserException userException) {
        log.error("Encountered user exception: ", userException);
        // The status comes from the exception itself, so each UserException decides its own HTTP
        // code.
        return new ResponseEntity<>(new ErrorResponse("failed", userException.getMessage()),
                userException.getHttpStatus());
    }

    @ExceptionHandler(Exception.class)
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    public String handleException(Exception ex, Model model) {
        model.addAttribute("error", "An unexpected error occurred. Please try again later.");
        return "error";  // Point to a general error page
    }

    /**
     * A ServletException that carries a status other than 404 (a missing parameter, an unsupported
     * method) renders the error page with that status; the rest, like an unknown page, render
     * error-404 with status 404.
     */
    @ExceptionHandler(ServletException.class)
    public String handleServletException(ServletException ex, Model model, HttpServletResponse response) {
        // Spring's ErrorResponse is fully qualified because the nested record shadows the name;
        // e.g. an unsupported method exception carries 405, while a plain ServletException falls
        // back to 404.
        HttpStatusCode status = ex instanceof org.springframework.web.ErrorResponse errorResponse
                ? errorResponse.getStatusCode() : HttpStatus.NOT_FOUND;
        // Needed because a returned view name carries no status of its own.
        response.setStatus(status.value());
        // Compared by value, since the exception's HttpStatusCode need not be the HttpStatus enum
        // constant.
        if (status.value() != HttpStatus.NOT_FOUND.value()) {
            model.addAttribute("error", ex.getMessage());
            return "error";
        }
        model.addAttribute("error", "Page not found. Please check the URL or go back to the homepage.");
        return "error-404";  // Point to a 404 error page
    }

    /**
     * Exception subclasses reach the nearer handlers above, so this one is left for throwables
     * outside Exception, such as Errors.
     */
    @ExceptionHandler(Throwable.class)
    public ResponseEntity<ErrorResponse> handleUnknownException(Throwable throwable) {
        log.error("Encountered unknown exception: ", throwable);
        return new ResponseEntity<>(new ErrorResponse("failed", throwable.getMessage()), HttpStatus.INTERNAL_SERVER_ERROR);
    }

}
