/*
 * Wraps each command-line word, or two defaults, as a fact, asks an engine whether it matches, and
 * prints the match flag with the matched rule's text or a fallback.
 */
import io.toro.martini.rengine.EvaluationResult;
import io.toro.martini.rengine.Fact;
import io.toro.martini.rengine.Rule;
import io.toro.martini.rengine.RuleEngine;
import io.toro.martini.rengine.RuleEngineEvaluationResult;
import io.toro.martini.rengine.RuleExecutor;
import io.toro.martini.rengine.RuleMetadata;

/**
 * A caller's engine on the rule engine API: each argument is a fact, and one
 * rule matches the words longer than four letters.
 */
public class Example {

    record Word(String text) implements Fact {
    }

    record Named(String name) implements RuleMetadata {
    }

    public static void main(String[] args) {
        RuleMetadata longWord = new Named("long word");
        Rule rule = (fact, ruleExecutor) -> ruleExecutor.execute(fact, longWord);
        // Only words longer than four letters match: "rule" (4) gets the false result and so the
        // fallback, while "engine" (6) is bound to the rule.
        RuleEngine<Word> engine = word -> word.text().length() > 4 //
                ? RuleEngineEvaluationResult.createTrue(rule, word) //
                : EvaluationResult.createFalse();
        // Only the rule above calls this, with a Word and the Named metadata, so the casts hold;
        // for "engine" it gives "long word, ENGINE".
        RuleExecutor<String> shout = (fact, metadata) -> //
                ((Named) metadata).name() + ", " + ((Word) fact).text().toUpperCase();

        for (String text : args.length > 0 ? args : new String[] {"rule", "engine"}) {
            EvaluationResult result = engine.evaluate(new Word(text));
            System.out.println(text + ": matched " + result.evaluationResults() //
                    + ", gave " + result.executeUncheck(shout, "no rule ran"));
        }
    }

}
