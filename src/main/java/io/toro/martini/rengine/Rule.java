package io.toro.martini.rengine;

/**
 * A rule that a {@link Fact} matched, able to run itself for that fact through
 * the caller's {@link RuleExecutor}.
 */
public interface Rule {
    
    /** Execute this rule for the fact, through the executor, and return its result. */
    Object execute(Fact fact, RuleExecutor<?> ruleExecutor) throws Exception;
    
}
