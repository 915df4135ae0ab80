/*
 * Checks the three results a caller's engine hands out: the shared false result, one bound to a
 * rule and one bound to metadata. The tests share one fact, one metadata and an engine that
 * matches that fact instance alone, and check each execute form for the value it returns and for
 * how an executor's failure reaches the caller.
 */
package io.toro.martini.rengine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.IOException;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

/** The three results as a caller's {@link RuleEngine} hands them out. */
class EvaluationResultTest {

    private final Fact fact = new Fact() { };
    private final RuleMetadata metadata = new RuleMetadata() { };
    /**
     * Matching is by identity, so any other fact, even a fresh anonymous one, gets the false
     * result.
     */
    private final RuleEngine<Fact> engine = candidate -> candidate == fact //
            ? SimpleEvaluationResult.createTrue(metadata, candidate) //
            : EvaluationResult.createFalse();
    /**
     * Passed where a match is expected, to show the default is never asked for: calling it fails
     * the test.
     */
    private final Supplier<String> unusedDefault = () -> fail("default used");

    @Test
    void noMatchAnswersEveryFormWithTheDefaultAndNeverRunsTheExecutor() throws Exception {
        // A fresh anonymous fact is never the field's instance, so this takes the false branch.
        EvaluationResult result = engine.evaluate(new Fact() { });
        RuleExecutor<String> executor = (f, m) -> fail("executor ran");
        RuleExecutor<Void> voidExecutor = (f, m) -> fail("executor ran");
        Supplier<String> supplied = () -> "supplied";

        assertSame(EvaluationResult.FALSE_RESULTS, result);
        assertFalse(result.evaluationResults());
        assertEquals("default", result.execute(executor, "default"));
        assertEquals("supplied", result.execute(executor, supplied));
        assertNull(result.execute(voidExecutor));
        assertEquals("default", result.executeUncheck(executor, "default"));
        assertEquals("supplied", result.executeUncheck(executor, supplied));
        assertNull(result.executeUncheck(voidExecutor));
    }

    @Test
    void ruleMatchReturnsWhatTheRuleGives() throws Exception {
        RuleExecutor<String> executor = (f, m) -> fail("executor ran instead of the rule");
        // Answers "rule ran" only for the test's own fact and executor instances, proving both
        // reach the rule and that the rule runs instead of the executor.
        Rule rule = (f, ruleExecutor) -> f == fact && ruleExecutor == executor //
                ? "rule ran" : "wrong call";
        EvaluationResult result = RuleEngineEvaluationResult.createTrue(rule, fact);

        assertTrue(result.evaluationResults());
        assertEquals("rule ran", result.execute(executor, unusedDefault));
        assertEquals("rule ran", result.executeUncheck(executor, unusedDefault));
    }

    @Test
    void metadataMatchReturnsWhatTheExecutorGives() throws Exception {
        // Answers "executor ran" only for the test's own fact and metadata, proving the result
        // passes both through.
        RuleExecutor<String> executor = (f, m) -> f == fact && m == metadata //
                ? "executor ran" : "wrong call";
        EvaluationResult result = engine.evaluate(fact);

        assertTrue(result.evaluationResults());
        assertEquals("executor ran", result.execute(executor, unusedDefault));
        assertEquals("executor ran", result.executeUncheck(executor, unusedDefault));
    }

    @Test
    void failuresAreRethrownOrWrappedByForm() {
        Exception checked = new IOException("checked");
        Error error = new AssertionError("error");
        RuleExecutor<String> throwsChecked = (f, m) -> {
            throw checked;
        };
        RuleExecutor<String> throwsError = (f, m) -> {
            throw error;
        };
        Rule rule = (f, ruleExecutor) -> ruleExecutor.execute(f, metadata);

        // The same checks run once for a rule-bound result, whose rule delegates to the executor,
        // and once for a metadata-bound one.
        for (EvaluationResult result : List.of(RuleEngineEvaluationResult.createTrue(rule, fact), //
                engine.evaluate(fact))) {
            // execute lets the checked exception through as it is but wraps the Error in an
            // Exception whose cause it is; executeUncheck does the reverse, wrapping the checked
            // one in ExecutionException and rethrowing the Error unchanged.
            assertSame(checked, assertThrows(Exception.class, //
                    () -> result.execute(throwsChecked, "default")));
            assertSame(error, assertThrows(Exception.class, //
                    () -> result.execute(throwsError, "default")).getCause());
            assertSame(checked, assertThrows(ExecutionException.class, //
                    () -> result.executeUncheck(throwsChecked, "default")).getCause());
            assertSame(error, assertThrows(Error.class, //
                    () -> result.executeUncheck(throwsError, "default")));
        }
    }

}
