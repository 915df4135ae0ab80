package io.toro.martini.rengine;

import java.util.Optional;

/**
 * Simple extension that allows users to search by {@code name} instead of 
 * {@code id}.
 * 
 * @implSpec Methods for this interface should prevent duplicate entries with the
 * same {@code name} from being introduced.
 */
public interface NamedRuleMetadataRepository<T extends RuleMetadata> extends RuleMetadataRepository<T> {
    
    /** Find rules with the provided name. */
    Optional<T> findByName(String name);
    

    /** Delete rules with the provided name. 
     * @return {@code true} if a rule was actually deleted. If none were deleted,
     * returns {@code false}.
     */
    boolean deleteByName(String name);
    
    /** Delete rules with the provided names. 
     * @return {@code true} if a rule was actually deleted. If none were deleted,
     * returns {@code false}.
     * 
     * @implSpec Implementations may opt to delete the rules one by one or batch
     * them depending on their nature and the underlying implementation.
     */
    boolean deleteByNames(String... names); 

}
