package io.toro.martini.rengine;

/**
 * The stored description of a rule, kept by a {@link RuleMetadataRepository}
 * and handed to a {@link RuleExecutor} when the rule is executed.
 */
public interface RuleMetadata {
    
}
