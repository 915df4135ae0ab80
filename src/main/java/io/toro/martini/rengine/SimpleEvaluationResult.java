/*
 * Records a successful match between RuleMetadata and a Fact, and runs the caller's RuleExecutor
 * with that fact and metadata directly instead of going through a Rule. The checked execute
 * rethrows failures, while executeUncheck wraps them in the unchecked ExecutionException.
 */
package io.toro.martini.rengine;

import java.util.function.Supplier;

public final class SimpleEvaluationResult implements EvaluationResult {

    private final boolean evalResult;
    private final RuleMetadata ruleMetadata;
    private final Fact fact;
    
    private SimpleEvaluationResult(boolean evalResult, 
            RuleMetadata ruleMetadata, 
            Fact fact) {
        this.evalResult = evalResult;
        this.ruleMetadata = ruleMetadata;
        this.fact = fact;
    }

    
    /**
     * Sole factory behind the private constructor, so every instance has evalResult true.
     */
    public static SimpleEvaluationResult createTrue(RuleMetadata ruleMetadata, 
            Fact fact) {
        return new SimpleEvaluationResult(true, ruleMetadata, fact);
    }
    

    @Override
    public boolean evaluationResults() {
        return evalResult;
    }
    

    @Override
    public <T> T execute(RuleExecutor<T> ruleExecutor, //
            Supplier<T> defaultValue) throws Exception {
        // The default supplier is invoked lazily, only on the false branch, which createTrue
        // instances never take.
        if (evalResult) {
            
            // Exceptions are rethrown as they are; other Throwables are wrapped in a checked
            // Exception.
            try {
                return ruleExecutor.execute(fact, ruleMetadata);                
            } catch (Exception e) {
                throw e;                
            } catch (Throwable throwable) {
                throw new Exception(throwable);
            }

        } else {
            return defaultValue.get();
        }
    }
    

    @Override
    public <T> T executeUncheck(RuleExecutor<T> ruleExecutor, //
            Supplier<T> defaultValue) {
        if (evalResult) {
            
            // Only Exceptions are wrapped; Errors escape unchanged.
            try {
                return ruleExecutor.execute(fact, ruleMetadata);                
            } catch (Exception e) {
                throw new ExecutionException(e);                
            }

        } else {
            return defaultValue.get();
        }
    }
    
}
