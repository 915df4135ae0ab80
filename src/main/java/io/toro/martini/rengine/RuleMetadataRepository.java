package io.toro.martini.rengine;

import io.toro.common.data.Page;
import io.toro.common.data.Pageable;

import java.util.Optional;

/**
 * Generic template for {@link RuleMetadata} to be implemented for different
 * underlying data stores.
 */
public interface RuleMetadataRepository<T extends RuleMetadata> {
    
    /** Find and return a page of rules. */
    Page<T> findAll(Pageable pageable);

    /** Find the item with the given ID. */
    Optional<T> findById(String id);
    
    /** Delete the item with the given ID.
     * @return {@code true} if a rule was actually deleted. If none were deleted,
     * returns {@code false}.
     */
    boolean deleteById(String id);
    
    /** Persist the metadata with the repository. */
    T save(T metadata);
    
    /** Return the number of rules in the repository. */
    long size();
    
}
