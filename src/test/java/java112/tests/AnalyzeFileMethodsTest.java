/*
 * Checks the shape of AnalyzeFile through reflection: its fields, methods and interfaces. A single
 * instance is built once before all tests and cleared after them.
 */
package java112.tests;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import java112.analyzer.AnalyzeFile;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * JUnit tests for the methods of the AnalyzeFile class.
 */
public class AnalyzeFileMethodsTest {

  /**
   * Shared by every test; set by initialSetUp before the first test and nulled by tearDown after
   * the last.
   */
  private static AnalyzeFile analyzeFile;

  @BeforeClass
  public static void initialSetUp() {
    analyzeFile = new AnalyzeFile();
  }

  @AfterClass
  public static void tearDown() {
    analyzeFile = null;
  }

  @Test
  public void testClassExists() {
    Assert.assertNotNull(analyzeFile);
  }

  @Test
  public void testInstanceVariablesExist() {
    Field[] fields = AnalyzeFile.class.getDeclaredFields();
    Assert.assertNotNull(fields);
  }

  @Test
  public void testInstanceVariablesCount() {
    Field[] fields = AnalyzeFile.class.getDeclaredFields();

    // Only non-final fields are counted
    int instanceVariableCount = 0;
    // Static fields that are not final are also counted. For example, two final constants plus
    // three other fields give 3.
    for (Field field : fields) {
      int modifiers = field.getModifiers();
      if (! Modifier.isFinal(modifiers)) {
        instanceVariableCount++;
      }
    }

    Assert.assertEquals(3, instanceVariableCount);
  }

  @Test
  public void testRunAnalysisOneStringArrayParamExists() throws NoSuchMethodException {
    // getMethod finds only public methods, inherited ones included, so a non-public
    // runAnalysis(String[]) throws NoSuchMethodException.
    Method method = AnalyzeFile.class.getMethod("runAnalysis", String[].class);
    Assert.assertNotNull(method);
  }

  @Test
  public void testRunAnalysisMethodReturnVoid() throws NoSuchMethodException {
    Method method = AnalyzeFile.class.getMethod("runAnalysis", String[].class);
    Assert.assertEquals(void.class, method.getReturnType());
  }


  @Test
  public void testMethodCountAtLeastSix() {
    Method[] methods = AnalyzeFile.class.getDeclaredMethods();
    // getDeclaredMethods counts private methods and any synthetic ones but not inherited ones.
    Assert.assertTrue(methods.length >= 6);
  }

  @Test
  public void testWriteAllOutputFileMethod() throws NoSuchMethodException {
    // getDeclaredMethod also sees private methods but requires a no-argument signature. A missing
    // method throws rather than returning null.
    Method method = AnalyzeFile.class.getDeclaredMethod("writeAllOutputFiles");
    Assert.assertNotNull(method);
  }

  @Test
  public void testImplementOneInterfaceOnly() {
    // Only interfaces named directly on AnalyzeFile are returned, not those of its superclasses.
    Class[] interfaces = AnalyzeFile.class.getInterfaces();
    Assert.assertEquals(1, interfaces.length);
  }
}
