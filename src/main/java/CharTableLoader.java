//file: CharTableLoader.java

public class CharTableLoader
{
  /**
   * Loads the map cells that TileTable does not hold. None of them has rocks, so the slot is
   * emptied the way TileTable empties its own empty levels: only the count is reset.
   */
  public void loadTables(int level, int slot)
  {
	  // The other sprite arrays keep old rows; spriteCount alone bounds every read.
	  HanumanCanvas.spriteCount[slot] = 0;
  }
}
