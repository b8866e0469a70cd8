/*
 * Reads the one text file named by the sole argument, splits each line into runs of word
 * characters, counts each token in a sorted map, and writes a summary and a per-token count file
 * under the output directory. runAnalysis sets the order: read the whole file first, then create
 * the directory and write both files, so the counts are complete before anything is written. An
 * IOException from any step is printed and skips the remaining steps.
 */
package java112.analyzer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Counts the tokens of a text file and writes a summary and each token's count.
 */
public class AnalyzeFile implements TokenAnalyzer {

  private String inputFilePath;
  private int totalTokens;
  /**
   * TreeMap keeps keys in case-sensitive natural order, so "The" is listed before "cat".
   */
  private SortedMap<String, Integer> tokenCounts = new TreeMap<>();

  public static void main(String[] arguments) {
    new AnalyzeFile().runAnalysis(arguments);
  }

  public void runAnalysis(String[] arguments) {
    if (arguments.length != 1) {
      System.out.println("Please enter one argument: the path of the input file.");
      return;
    }
    inputFilePath = arguments[0];
    try {
      readInputFile();
      writeAllOutputFiles();
    } catch (IOException exception) {
      System.out.println("Could not analyze " + inputFilePath + ": " + exception);
    }
  }

  private void readInputFile() throws IOException {
    try (BufferedReader reader = new BufferedReader(new FileReader(inputFilePath))) {
      String line;
      while ((line = reader.readLine()) != null) {
        // A line starting with a non-word character yields a leading empty token, e.g. "
        // cat--sat." gives "", "cat", "sat"; the isEmpty check drops it, as well as the single ""
        // from a blank line.
        for (String token : line.split("\\W+")) {
          if (!token.isEmpty()) {
            processToken(token);
          }
        }
      }
    }
  }

  public void processToken(String token) {
    totalTokens++;
    // merge stores 1 for a new token or adds 1 to its existing count.
    tokenCounts.merge(token, 1, Integer::sum);
  }

  private void writeAllOutputFiles() throws IOException {
    // If the directory cannot be created, the FileWriter below throws and runAnalysis reports it.
    new File("output").mkdirs();
    writeSummaryFile();
    writeTokenCountsFile();
  }

  private void writeSummaryFile() throws IOException {
    try (PrintWriter writer = new PrintWriter(new FileWriter("output/summary.txt"))) {
      writer.println("Input file: " + inputFilePath);
      writer.println("Total tokens: " + totalTokens);
      writer.println("Distinct tokens: " + tokenCounts.size());
    }
  }

  private void writeTokenCountsFile() throws IOException {
    try (PrintWriter writer = new PrintWriter(new FileWriter("output/token_counts.txt"))) {
      for (Map.Entry<String, Integer> entry : tokenCounts.entrySet()) {
        writer.println(entry.getKey() + "\t" + entry.getValue());
      }
    }
  }
}
