/*
 * Checks the two files runAnalysis writes under the output directory, and that bad argument counts
 * or an unreadable path leave no summary file.
 */
package java112.tests;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import java112.analyzer.AnalyzeFile;

import org.junit.Assert;
import org.junit.Test;

/**
 * JUnit tests of what AnalyzeFile writes.
 */
public class AnalyzeFileTest {

  private static final Path SUMMARY = Path.of("output", "summary.txt");

  @Test
  public void testRunAnalysisWritesBothFiles() throws Exception {
    Path input = Files.createTempFile("input", ".txt");
    // This text splits into The, cat, the, dog, cat, sat: six tokens, five distinct because case
    // differs.
    Files.writeString(input, "The cat, the dog!\n\n  cat--sat.\n");
    new AnalyzeFile().runAnalysis(new String[] {input.toString()});
    Assert.assertEquals("Input file: " + input + "\nTotal tokens: 6\nDistinct tokens: 5\n",
        Files.readString(SUMMARY));
    // Uppercase sorts before lowercase, so The comes first.
    Assert.assertEquals("The\t1\ncat\t2\ndog\t1\nsat\t1\nthe\t1\n",
        Files.readString(Path.of("output", "token_counts.txt")));
  }

  @Test
  public void testBadArgumentsWriteNothing() throws Exception {
    // Deleting first keeps a summary left by another run from failing the check.
    Files.deleteIfExists(SUMMARY);
    new AnalyzeFile().runAnalysis(new String[0]);
    new AnalyzeFile().runAnalysis(new String[] {"a", "b"});
    // The missing file fails while reading, before any output file is opened.
    new AnalyzeFile().runAnalysis(new String[] {"no" + File.separator + "such.txt"});
    Assert.assertFalse(Files.exists(SUMMARY));
  }
}
