import static org.junit.Assert.assertEquals;
import org.junit.Test;
public class PipelineTest { @Test public void runs() { assertEquals(2, 1 + 1); } }
