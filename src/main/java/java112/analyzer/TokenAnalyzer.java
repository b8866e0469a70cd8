package java112.analyzer;

/**
 * Something that takes the tokens of a file one at a time.
 */
public interface TokenAnalyzer {

  /**
   * AnalyzeFile calls this once per non-empty token, in reading order.
   */
  void processToken(String token);
}
