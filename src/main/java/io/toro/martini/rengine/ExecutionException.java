package io.toro.martini.rengine;

/**
 * Unchecked wrapper for an {@link Exception} thrown while a rule was executed
 * through {@link EvaluationResult#executeUncheck}.
 */
public class ExecutionException extends RuntimeException {
    
    /**
     * Keeps the thrown exception as the cause, where the tests read it back.
     */
    public ExecutionException(Throwable cause) {
        super(cause);
    }
    
}
