package unnamed;

/**
 * The result a ResultListener receives; it has no members.
 */
public class ResultData {
}
