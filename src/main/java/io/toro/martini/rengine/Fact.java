package io.toro.martini.rengine;

/**
 * A piece of data that a {@link RuleEngine} evaluates against its rules and
 * that a matching {@link EvaluationResult} hands to the rule when executed.
 */
public interface Fact {
    
}
