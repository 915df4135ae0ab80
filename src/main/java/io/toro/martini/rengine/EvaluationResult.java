package io.toro.martini.rengine;

import java.util.function.Supplier;

/**
 * The {@code EvaluationResult} embodies the execution of a rule against a 
 * {@link Fact}. Simply put, it exposes the results of whether or not the 
 * rule's condition matched the fact. And if it did, allows for the result to
 * be executed.
 * 
 * {@snippet :                                                                  
 * EvaluationResult result = evaluate(fact);                                    
 * 
 * // get boolean result
 * boolean match = result.evaluationResults();
 * 
 * // execute with a default value for when the rule did not match
 * String output = result.execute(ruleExecutor, "default");
 * 
 * // exception wrapping
 * String uncheckedOutput = result.executeUncheck(ruleExecutor, "default");
 * }
 * 
 * Notice in the snippet above that {@code evaluationResults} and {@code execute} 
 * must be invoked separately. While this may seem cumbersome, it keeps 
 * responsibilities separate so that the caller can invoke operations in the 
 * order of their choosing.
 * 
 * @implSpec By default, instances of {@link EvaluationResult} are assumed to be
 * associated with a {@link Fact} they were evaluated against.
 */
public interface EvaluationResult {
    
    /**
     * Default {@code EvaluationResults} for when an implementation is returned
     * for a {@link Fact} that does not match the {@link Rule} it was 
     * evaluated against.
     */
    public static final EvaluationResult FALSE_RESULTS = new EvaluationResult() {
        // Shared singleton, so it holds no fact or rule; every call is answered from the caller's
        // default alone.
        @Override
        public boolean evaluationResults() {
            return false;
        }

        @Override
        public <T> T execute(RuleExecutor<T> ruleExecutor, Supplier<T> defaultValue) {
            // The rule executor is never invoked here; the supplier is called once per call, so a
            // default that throws or has side effects runs each time.
            return defaultValue.get();
        }

        @Override
        public <T> T executeUncheck(RuleExecutor<T> ruleExecutor, Supplier<T> defaultValue) {
            return defaultValue.get();
        }
    };
    

    /** Returns the shared non-matching result - used to flag no match. */
    static EvaluationResult createFalse() {
        // Returns the same instance every time, so callers may compare by identity with
        // FALSE_RESULTS.
        return FALSE_RESULTS;
    }
    
    
    /** Return the boolean results of the evaluation. */
    boolean evaluationResults();


    /** 
     * The rules associated {@link RuleExecutor} which returns type {@code <T>} 
     * if this evaluation's {@link #evaluationResults()} is true.
     * @param defaultValue the default value for when the relevant rule does not
     * apply.
     */
    <T> T execute(RuleExecutor<T> ruleExecutor, //
            Supplier<T> defaultValue) throws Exception;

    default <T> T execute(RuleExecutor<T> ruleExecutor, //
            T defaultValue) throws Exception {
        // The value is captured once; the supplier returns the same reference on every call,
        // including null.
        Supplier<T> defaultValueSupplier = () -> defaultValue;
        return execute(ruleExecutor, defaultValueSupplier);
    }


    default Void execute(RuleExecutor<Void> ruleExecutor) 
            throws Exception {
        // A Void result can only be null, so a non-matching result yields null and a match yields
        // whatever the executor returns.
        Supplier<Void> defaultValueSupplier = () -> null;
        return execute(ruleExecutor, defaultValueSupplier);
    }


    /** 
     * Syntatic sugar for {@link #execute} that throws a 
     * {@link ExecutionException}, which is an unchecked exception.
     * @param defaultValue the default value for when the relevant rule does not
     * apply.
     */
    <T> T executeUncheck(RuleExecutor<T> ruleExecutor, // 
            Supplier<T> defaultValue);

    /**
     * Same as the Void execute overload, but failures surface as the unchecked ExecutionException
     * instead of a checked Exception.
     */
    default Void executeUncheck(RuleExecutor<Void> ruleExecutor) {
        Supplier<Void> defaultValueSupplier = () -> null;
        return executeUncheck(ruleExecutor, defaultValueSupplier);
    }


    default <T> T executeUncheck(RuleExecutor<T> ruleExecutor, //
            T defaultValue) {
        // Wrapping lets every overload funnel into the Supplier form, so implementations only
        // override one method per style.
        Supplier<T> defaultValueSupplier = () -> defaultValue;
        return executeUncheck(ruleExecutor, defaultValueSupplier);
    }

}
