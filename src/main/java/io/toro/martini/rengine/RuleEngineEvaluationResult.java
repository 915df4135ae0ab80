/*
 * Holds the outcome of matching one Rule against one Fact and runs that rule on demand with a
 * caller-supplied RuleExecutor. The rule and fact captured at creation feed both execute variants,
 * which delegate to rule.execute and differ only in how failures surface.
 */
package io.toro.martini.rengine;

import java.util.function.Supplier;

/** Concrete instance. */
public final class RuleEngineEvaluationResult implements EvaluationResult {

    private final boolean evalResult;
    private final Rule rule;
    private final Fact fact;
    
    private RuleEngineEvaluationResult(boolean evalResult, Rule rule, Fact fact) {
        this.evalResult = evalResult;
        this.rule = rule;
        this.fact = fact;
    }
    
    
    /**
     * Only factory, and the constructor is private, so every instance reports a match; non-matches
     * use EvaluationResult.createFalse.
     */
    public static RuleEngineEvaluationResult createTrue(Rule rule, 
            Fact fact) {
        return new RuleEngineEvaluationResult(true, rule, fact);
    }
    

    @Override
    public boolean evaluationResults() {
        return evalResult;
    }
    

    @Override
    public <T> T execute(RuleExecutor<T> ruleExecutor, //
            Supplier<T> defaultValue) throws Exception {
        if (evalResult) {
            
            // Exceptions pass through unchanged; any other Throwable, such as an Error, is wrapped
            // to fit the throws Exception clause.
            try {
                return (T) rule.execute(fact, ruleExecutor);                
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
    public <T> T executeUncheck(RuleExecutor<T> ruleExecutor, Supplier<T> defaultValue) {
        if (evalResult) {
            
            // Only Exceptions become ExecutionException; Errors propagate unwrapped.
            try {
                return (T) rule.execute(fact, ruleExecutor);                
            } catch (Exception e) {
                throw new ExecutionException(e);                
            }

        } else {
            return defaultValue.get();
        }
    }
    
}
