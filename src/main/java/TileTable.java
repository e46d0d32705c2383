//file: TileTable.java

public class TileTable
{ CharTableLoader loader = new CharTableLoader(); // uses reference to Loader

  /**
   * Fills the given slot of the HanumanCanvas sprite tables for level curLevel. slot must be a
   * valid index into each of those arrays, or the first store throws
   * ArrayIndexOutOfBoundsException. Only levels 0 to 23 are handled here.
   */
  public void loadTable(int curLevel, int slot)
  {     
	  // Empty levels reset only the count. The srcX, x, y, width and height of the slot keep
	  // whatever an earlier call stored, so these levels rely on the count being 0.
	  if((curLevel==0))
	  { 
		  // Levels 1 and 2 below take the same count-only path. Of levels 0 to 23, only levels 3,
		  // 4, 5 and 17 to 23 store arrays; the other fourteen store only a count of zero.
		  HanumanCanvas.spriteCount[slot] = 0;
     }
     else if((curLevel==1))
     {
         HanumanCanvas.spriteCount[slot] = 0;
     }
     else if((curLevel==2)) 
     {
    	 HanumanCanvas.spriteCount[slot] = 0;
     }
     else if((curLevel==3))
     {
    	 // This local is written to spriteCount[slot] at the end of the branch. It matches the
    	 // length of each of the five arrays declared after it: 53 here, five rows of ten plus a
    	 // row of three.
    	 int spriteCount = 53;
    	  
    	 // The five arrays are parallel: entry i of srcX, x, y, width and height belong together.
    	 // Adding or removing an entry in one array needs the matching change at the same index in
    	 // the other four and in spriteCount. Each initializer builds a new array on every call,
    	 // so two calls for the same level store distinct array objects.
    	 int[] srcX = {
    			 178,226,78,101,101,101,101,101,101,101,
    			 101,101,101,101,101,101,101,101,101,101,
    			 101,101,101,101,64,78,101,0,0,0,
    			 101,101,101,101,101,101,101,0,0,0,
    			 0,101,101,101,101,101,101,101,101,101,
    			 101,101,0,
    	 };
    	 
    	 // Positions in this level span x 533 to 691. Entry 0 sits at x 550.
    	 int[] x = {
			   550,554,570, 570,567, 565, 584, 582, 580, 579, 
    		   579, 587, 593, 605, 617, 639,629,644,645,650,
    		   647,641,641,655,597,619,634,591,615,639,
    		   655, 654, 645, 652, 666, 679, 691,541, 563, 588,
    		   614, 534,534, 533,547, 546,554,557,542,
    		   578,566,591,570,
    	 };
    	
    	 // Entry 0 pairs y 137 with height 45 from the table below, so it covers rows 137 through
    	 // 181. With x 550 and width 48 it covers columns 550 through 597.
    	 int[] y = {
    			   137,92,74, 115, 105, 95, 62, 71, 80, 89, 
        		   98, 50, 38,31,24,41,32,31,52,72,
        		   64,83,73,82,95,84,94,112,110,109,
        		   104,93,103,22,15,12,11,198,197, 197, 
        		   196,184,173,161, 174,162,178,167,186,177, 
        		   186,185,162,
    	 };
    	 
    	 // Width 16 occurs only with srcX 101 and height 12. Width 26 occurs only with srcX 0 and
    	 // height 20.
    	 int[] width = {
    			 48,19,23,16,16,16,16,16,16,16,
 				 16,16,16,16,16,16,16,16,16,16,
 				 16,16,16,16,14,23,16,26,26,26,
 				 16,16,16,16,16,16,16,26,26,26,
 				 26,16,16,16,16,16,16,16,16,16,
 				 16,16,26,
     	 };
     	 
    	// Entry 24 (srcX 64) is 14 by 44, and entries 2 and 25 (srcX 78) are 23 by 45. Within this
    	// level, entries that share a srcX also share a width and height, so a new entry can copy
    	// the size of an existing entry with the same srcX.
    	int[] height = {
    			 45,45,45,12,12,12,12,12,12,12,
    			 12,12,12,12,12,12,12,12,12,12,
    			 12,12,12,12,44,45,12,20,20,20,
    			 12,12,12,12,12,12,12,20,20,20,
      			 20,12,12,12,12,12,12,12,12,12,
      			 12,12,20,
         	 };
       
         // The count is stored before the five array references, and all six stores go to the same
         // slot. The new arrays replace whatever that slot held and stay there until the slot is
         // written again.
         HanumanCanvas.spriteCount[slot] = spriteCount;
         HanumanCanvas.spriteSrcX[slot] = srcX;
         HanumanCanvas.spriteX[slot] = x;
         HanumanCanvas.spriteY[slot] = y;
         HanumanCanvas.spriteWidth[slot] = width;
         HanumanCanvas.spriteHeight[slot] = height;
     }
     else if((curLevel==4))
     {
    	  // 84 entries, which is eight rows of ten plus a final row of four in each of the five
    	  // arrays.
    	  int spriteCount = 84;
    	  
          // Within this level each srcX comes with a single size: 101 is 16 by 12, 117 is 21 by
          // 41, 158 is 20 by 26, 257 and 270 are 13 by 14, 306 is 85 by 74, 390 is 12 by 15 and 0
          // is 26 by 20.
          int[] srcX = {
        		  101,101,101,101,101,101,101,101,101,101,
        		  117,101,117,117,101,101,101,158,158,158,
        		  158,158,158,158,101,101,101,101,101,101,
        		  101,101,101,101,101,101,101,257,257,257,
        		  257,257,257,270,270,270,306,101,101,101,
        		  101,101,101,101,101,101,101,101,101,101,
        		  101,101,101,101,101,101,101,101,101,101,
        		  101,101,101,0,101,101,101,101,101,101,
        		  390,390,101,101,
        	 };
        	 
          // Positions span x 710 to 872 and y 5 to 202. Entry 46, the only srcX 306 entry, is at
          // (794, 72) and is 85 by 74, so it covers x 794 to 878 and y 72 to 145.
          int[] x = {
        		  712,726,740,756,770,786,802,818,834,848,  //left to right
        		  872,864,740,833,722,712,710,712,711,713, 	 //head-to-tail
        		  711,713,712,712,738,725,717,741,733,722,	 //tail-to-u
        		  755,741,727,715,774,760,746,718,731,765,	 //u-to-k
        		  778,791,751,729,725,765,794,778,768,764,	 //k-to-eye^2	
        		  761,759,757,755,753,749,752,749,742,739,	 //eye^2-tommyBody
        		  737,725,819,825,829,832,835,837, 839,841, 	 //tommyBody-mouth
        		  843,846,809,794,846,849,851,858,855,870,	 //tommyBody+arm3-legs
        		  726,866,871, 855,							 //tommyLegs+tail3            
        	 };	
    		
          int[] y = {
        		  6,6,5,6,7,5,6,6,7,5, 	//left to right
        		  20,6,20,18,23,15,27,46,65,90,  //head-to-tail
        		  116,141,167,192,177,184,182,184,189,191, 	//tail-to-u
        		  201,200,199,201,190,191,190,172,182, 201,	 //u-to-k
        		  202,201,178,170,155,180,72,33,38,47,	 //k-to-eye^2	
        		  56,65,75,84,93,103,62,73,83,92,	 //eye^2-tommyBody
        		  100,106,38,47,56,64,73,81, 90,99, 	 //tommyBody-arm3
        		  106,68,33,30,68,79,88,107,97,106,	 //tommyArm3-legs
        		  92,92,176,176,						 //tommyLegs+tail3	          
        	 };	
    	 
          int[] width = {     
        		  16,16,16,16,16,16,16,16,16,16, //left to right
        		  21,16,21,21,16,16,16,20,20,20, //head-to-tail
        		  20,20,20,20,16,16,16,16,16,16, 	 //tail-to-u
        		  16,16,16,16,16,16,16,13,13,13,	 //u-to-k
        		  13,13,13,13,13,13,85,16,16,16,	 //k-to-eye^2	
        		  16,16,16,16,16,16,16,16,16,16,	 //eye^2-tommyBody
        		  16,16,16,16,16,16,16,16,16,16, 	 //tommyBody-arm3
        		  16,16,16,26,16,16,16,16,16,16,	 //tommyArm3-legs
        		  12,12,16,16,						 //tommyLegs+tail3	             
        	 };	
 		
          int[] height = {  
        		  12,12,12,12,12,12,12,12,12,12, //left to right
        		  41,12,41,41,12,12,12,26,26,26, //head-to-tail
        		  26,26,26,26,12,12,12,12,12,12, 	 //tail-to-u
        		  12,12,12,12,12,12,12,14,14,14,	 //u-to-k
        		  14,14,14,14,14,14,74,12,12,12,	 //k-to-eye^2	
        		  12,12,12,12,12,12,12,12,12,12,	 //eye^2-tommyBody
        		  12,12,12,12,12,12,12,12,12,12, 	 //tommyBody-arm3
        		  12,12,12,20,12,12,12,12,12,12,	 //tommyArm3-legs
        		  15,15,12,12,						 //tommyLegs+tail3	          
        	 };	
       
         HanumanCanvas.spriteCount[slot] = spriteCount;
         HanumanCanvas.spriteSrcX[slot] = srcX;
         HanumanCanvas.spriteX[slot] = x;
         HanumanCanvas.spriteY[slot] = y;
         HanumanCanvas.spriteWidth[slot] = width;
         HanumanCanvas.spriteHeight[slot] = height;
     }
     else if((curLevel==5))
     {
    	 // Level 5 has eight entries that share srcX 283 and a 22 by 26 size, forming one column
    	 // at x 890 to 892.
    	 int spriteCount = 8;
   	  
         int[] srcX = {
       		  283,283,283,283,283,283,283,283,
       	 };
       	 
         int[] x = {
       		  891, 890, 892, 891, 892, 891, 890, 891,
       	 };	
   		
         // The y steps run 26, 24, 26, 24, 26, 24, 24. With height 26, a step of 24 overlaps the
         // previous entry by 2 rows and a step of 26 places entries end to end. The last entry
         // covers rows 202 to 227.
         int[] y = {
       		  28,54,78,104,128,154,178,202,
       	 };	
    	 
         int[] width = {      
       		  22, 22, 22, 22, 22, 22, 22, 22,
       	 };	
		
         int[] height = {            
       		  26, 26, 26, 26, 26, 26, 26, 26,
       	 };	
        
         HanumanCanvas.spriteCount[slot] = spriteCount;
         HanumanCanvas.spriteSrcX[slot] = srcX;
         HanumanCanvas.spriteX[slot] = x;
         HanumanCanvas.spriteY[slot] = y;
         HanumanCanvas.spriteWidth[slot] = width;
         HanumanCanvas.spriteHeight[slot] = height;
     }
     else if((curLevel==6))
     {
	    // Levels 6 to 16 each store only a zero count, the same path that levels 0 to 2 take.
	    HanumanCanvas.spriteCount[slot] = 0;
     }
     else if((curLevel==7))
     {
    	 HanumanCanvas.spriteCount[slot] = 0;
     }
     else if((curLevel==8))
     {
   	    HanumanCanvas.spriteCount[slot] = 0;
   	    }
     else if((curLevel==9))
     {
   	    HanumanCanvas.spriteCount[slot] = 0;
   	    }
     else if((curLevel==10))
     {
   	    HanumanCanvas.spriteCount[slot] = 0;
   	    }
     else if((curLevel==11))
     {
   	    HanumanCanvas.spriteCount[slot] = 0;
   	    }
     else if((curLevel==12))
     {
   	    HanumanCanvas.spriteCount[slot] = 0;
   	    }
     else if((curLevel==13))
     {
	    HanumanCanvas.spriteCount[slot] = 0;
	    }
     else if((curLevel==14))
     {
    HanumanCanvas.spriteCount[slot] = 0;
    }
     else if((curLevel==15))
     {
    HanumanCanvas.spriteCount[slot] = 0;
    }
     else if((curLevel==16))
     {
    	 HanumanCanvas.spriteCount[slot] = 0;
   }
    else if((curLevel==17))
    {
   	    // 40 entries. Of the levels filled in this method, this one's positions lie furthest left:
   	    // x 180 to 337 and y 220 to 410.
   	    int spriteCount =40;
   	  
   	     // After the second row these rows are not ten wide (they hold 8, 9 and 3 entries), so an
   	     // index has to be counted across rows rather than read as row times ten plus column.
   	     int[] srcX = {        	   
     		  26,64,78,0,0,0,0,0,101,0,
     		  64,0,78,0,0,0,101,283,283,283, 
     		  283, 283, 0,101, 101,101,101, 101,
     		  0,158, 0,0, 283, 283,101, 101, 101,
     		  101, 0, 0
   	     };

   	     int[] x = {
     		  251,276,296,211,237,263,289,315,336,333,
     		  201,192,222,189,215,241,262,181,182,181, 
     		  180,182,193,214,229,244,298,309,331,240,
     		  237, 308, 242,241, 328,316,311,315,329,
     		  337,
   	      };
   	      
		  int[] y = {
     		  232,234,220,246,244,246,247,244,246,232,
     		  248,252,238,264,263,264,268,291,316,342,
     		  366,391,406,410,410,410,408,410,405,375,
     		  395,395,349,323,360,365,375,384,375,
     		  386,
   	      };
		  
		  // The width rows are ten wide, while the height rows hold 10, 9, 9, 9 and 3. For
		  // example, entry 22 has srcX 0, is 26 wide and 20 high, and sits at (193, 406).
		  int[] width = {
     		  38,14,23,26,26,26,26,26,16,26,
     		  14,26,23,26,26,26,16,22,22,22,
     		  22,22,26,16,16,16,16,16,26,20,
     		  26,26,22,22,16,16,16,16,26,26,
         };
     	 
     	 int[] height = {          
     		  43, 44, 45, 20, 20, 20, 20, 20, 12, 20,
     		  44, 20, 45, 20, 20, 20, 12, 26, 26,
     		  26, 26, 26, 20, 12, 12, 12, 12, 12,
     		  20,26,  20, 20, 26, 26, 12, 12, 12,
     		  12, 20, 20,
         };
   	        
   	        // After these stores the slot holds 40-long arrays, whatever the length of the arrays
   	        // that an earlier level left there.
   	        HanumanCanvas.spriteCount[slot] = spriteCount;
   	        HanumanCanvas.spriteSrcX[slot] = srcX;
   	        HanumanCanvas.spriteX[slot] = x;
   	        HanumanCanvas.spriteY[slot] = y;
   	        HanumanCanvas.spriteWidth[slot] = width;
   	        HanumanCanvas.spriteHeight[slot] = height;
   	    }
     else if ((curLevel==18))
     {
    	 // 47 entries, four rows of ten and a row of seven in each array. Positions span x 353 to
    	 // 536 and y 215 to 415.
    	 int spriteCount = 47;
  	  
         // Entries 12 to 14 use srcX 245 and are 12 by 16, stacked at x 524, 524 and 523 with y
         // 216, 232 and 248. The step of 16 equals their height, so they touch without
         // overlapping.
         int[] srcX = {
       		  0,0,0,0,0,0,101,101,101,101,
       		  101, 101, 245, 245,245,101,101,0,0,101,
       		  101,101,0,101,101,0,101,101,117,117,
       		  0, 101, 101, 0,0,101,101,101,101,101,
               101, 101, 26, 0, 0, 0,101, 
       	 };
       	 
         int[] x = {
       		  359,383,408,449,434,353,489,479,467,510,
       		  455,479,524,524,523,502,443,457,481,466,
       		  492,512,505,365,373,394,382,406,387,405, 
       		  382,432,421,406, 367,441,440,453,467,359,
       		  373,452,522,484,510,536,466, 
       	 };	
   		
         int[] y = {
       		  217,217,217,217,218,237,223,215,225,219,
       		  234,234,216,232,248, 231,242,254,254,242,
       		  241,240,254, 322,317,323,313,313, 356,357,
       		  329,345,338, 328,345, 354,364,363,363,411,
       		  411, 412, 401, 415, 414, 414,410,
       	 };	
    	 
         int[] width = {          
       		  26, 26, 26, 26,26, 26, 16, 16, 16,16,
       		  16, 16, 12, 12, 12, 16, 16, 26, 26, 16,
       		  16, 16, 26,16, 16, 26, 16, 16, 21, 21,
       		  26, 16, 16, 26,26,16,16,16,16,16,
              16, 16, 38,26,26,26,16,
       	 };	
 		
         int[] height = {            
       		  20, 20, 20, 20,20,20, 12, 12, 12, 12,
       		  12, 12, 16, 16, 16, 12, 12, 20, 20, 12,
       		  12, 12, 20, 12, 12, 20, 12, 12, 41, 41,
       		  20, 12, 12, 20,20,12,12,12,12,12,
              12, 12, 43, 20,20,20,12, 
       	 };	
       
         HanumanCanvas.spriteCount[slot] = spriteCount;
         HanumanCanvas.spriteSrcX[slot] = srcX;
         HanumanCanvas.spriteX[slot] = x;
         HanumanCanvas.spriteY[slot] = y;
         HanumanCanvas.spriteWidth[slot] = width;
         HanumanCanvas.spriteHeight[slot] = height;
     }
     else if((curLevel==19))
     {
    	 // 33 entries. srcX, x, width and height are laid out in rows of 10, 10, 10 and 3, but the
    	 // y table is split 10, 10, 9 and 4, so y indices must be counted across rows.
    	 int spriteCount = 33;
   	  
         int[] srcX = {
       		  101,101,101,0,0,0,0,0,0, 101,
       		  101,101,0, 101,101,101,101,101,0,0,
       		  0,0, 101,101, 101,101,101,64,78,0,
       		  101,0,0,
       	 };
       	 
          int[] x = {
        		  536,551,666, 683, 684, 685, 618, 642, 666, 628,
        		  652,677,690, 670, 663, 651, 679, 693, 623, 648,
        		  673, 694,634,658, 683, 670, 670, 550, 571, 562,
        		  608,588,536,
        	 };
          
          // Entries 3 to 5 sit at x 683, 684 and 685 and y 216, 236 and 255, each 26 by 20. The
          // first step of 20 makes them touch, and the second step of 19 overlaps them by one row.
          int[] y = {
        		  213,213,212,216, 236, 255, 285, 284, 284, 272,
        		  272,271,285, 369, 360, 360, 360, 359, 417, 416,
        		  416, 417,403, 403,403,394,383,402,388,
        		  414,420,415,414,
        	 };	
    		
          int[] width = {       
        		  16,16,16,26,26,26,26,26,26, 16,
        		  16,16,26,16,16,16,16,16,26,26,
        		  26,26, 16,16, 16,16,16,14,23,26,
        		  16,26,26,
        	 };
            
           int[] height = {
        		  12,12,12,20,20,20,20,20,20,12,
        		  12,12,20,12,12,12,12,12,20,20,
        		  20,20,12,12,12,12,12,44,45,20,
        		  12,20,20,
        	 };	
       
         HanumanCanvas.spriteCount[slot] = spriteCount;
         HanumanCanvas.spriteSrcX[slot] = srcX;
         HanumanCanvas.spriteX[slot] = x;
         HanumanCanvas.spriteY[slot] = y;
         HanumanCanvas.spriteWidth[slot] = width;
         HanumanCanvas.spriteHeight[slot] = height;
     }
     else if((curLevel==20))
     {
         // 53 entries, with positions spanning x 710 to 874 and y 209 to 417.
         int spriteCount = 53;
       	  
         // Entries 15 to 18 use srcX 138 at x 874 with y 333, 359, 385 and 411, each 20 by 26, so
         // the step of 26 places them end to end. Entries 8 to 11 form a similar column from y 231
         // with steps of 25, 25 and 26, so the first two steps overlap by one row.
         int[] srcX = {
       		  101,101,101,101,101,101,101,101,138,138,
       		  138,138,101,101,101,138,138,138,138,101,
       		  101,101,101,101,101,101,101,101,101,101,
       		  101,101,101,101,101,101,101,101,138,270,
       		  270,270,270,257,257,257,257,257,257,257,
       		  257,0,101,
       	 };
            
          int[] x = {
        		  758,774,789,804,760,760,760,845,874,874,
        		  874,874,710,720,733,874,874,874,874,862,
        		  869,844,857,851,798,834,824,813,850,865,
        		  860,827,841, 855,867,715,727,741,872,863,
        		  855, 851,817,861, 859,835,828,780,791,802,
        		  812,750,760, 
        	 };	
    		
          int[] y = {
        		  210,209,209,209,223,234,246,240,231,256,
        		  281,307,284,275, 275,333,359,385,411,240,
        		  245,319,317, 309,327, 330,327,328,329,323,
        		  331,339,339, 338,341,417,416,411,399,273,
        		  283,299, 316,290,306,306,315,339,339,338,
        		  338, 270,255,
        	 };	
    		
          int[] width = {       
        		  16,16,16,16,16,16,16,16,20,20,
        		  20,20,16,16,16,20,20,20,20,16,
        		  16,16,16,16,16,16,16,16,16,16,
        		  16,16,16,16,16,16,16,16,20,13,
        		  13,13,13,13,13,13,13,13,13,13,
        		  13,26,16,
        	 };
     	 
           int[] height = {
        		  12,12,12,12,12,12,12,12,26,26,
        		  26,26,12,12,12,26,26,26,26,12,
        		  12,12,12,12,12,12,12,12,12,12,
        		  12,12,12,12,12,12,12,12,26,14,
        		  14,14,14,14,14,14,14,14,14,14,
        		  14,20,12,
        	 };	
       
         HanumanCanvas.spriteCount[slot] = spriteCount;
         HanumanCanvas.spriteSrcX[slot] = srcX;
         HanumanCanvas.spriteX[slot] = x;
         HanumanCanvas.spriteY[slot] = y;
         HanumanCanvas.spriteWidth[slot] = width;
         HanumanCanvas.spriteHeight[slot] = height;
     }
     else if((curLevel==21))
     {
         // 71 entries. The rows vary in length (srcX runs 10, 10, 4, 10, 4, 10, 10, 10, 3), so
         // count indices across rows, not by row position.
         int spriteCount = 71;
     	  
         // Entries 0 to 7 use srcX 158 and form a column at x 890 with y 232 to 414 in steps of
         // 26. Each is 20 by 26, so they stack end to end.
         int[] srcX = {
       		  158,158,158,158,158,158,158,158,117,117,
       		  117,117,117,101, 101,101,101,117,117, 117,
       		  117, 117,0,117,          
       		  0,0, 101, 101, 101,101,101, 101, 101, 101,
       		  245, 0, 117 ,117,     		  
       		  0,117,117,117,117,117,117,117,117,117,
       		  101,101, 101,0,0,0,0,0,0,0, 
       		  0,0,0, 0,0,245, 245, 101,101, 101,
       		  101, 101,158
       	 };
       	 
          // The x table splits its rows differently from srcX: its fifth row has three entries and
          // its last row has four. The indices still line up, so entry 70 (srcX 158) is at x 886,
          // y 400 and is 20 by 26.
          int[] x = {
        		 890,890,890,890,890,890 ,890,890,899,920,
        		 935,930,928,946,  962,971,976,991,993,1008,
        		 1003, 1001,1018,1043,         
        		 1042,1036,985, 988,  988,898,907,928,933,925,
        		 896, 911 ,906,     		  
        		 925,909,941,942,938,961,983,984,978,986, 
        		 1003, 926, 953, 1003, 926, 966, 947, 924, 945, 985,
        		 962, 983, 986, 970, 1001, 1000, 1000, 997, 996, 1008,
        		 1020, 1033, 1044, 886
        	 };	
    		
          int[] y = {
        		 232,258,284,310,336,362,388,414,223,223,
        		 223,232,238,214, 213,213,214,223,223, 223,
        		 223, 238,218,262,          
        		 233,218,216, 225, 234,269,276,269,259,304,
        		 320, 312, 355,     		  
        		 348,331,342,321,311,317,343,321,312,311, 
        		 354, 295, 250, 261, 317, 269,260,282,280,263, 
        		 287, 280, 252, 251,274   ,291,309,322,334,330,
        		 338,344, 353,400
        	 };	
    		
          int[] width = {        		  
        		  20, 20, 20, 20, 20, 20, 20, 20, 21, 21,
           		  21, 21, 21, 16, 16, 16, 16,21, 21, 21, 
           		  21, 21, 26,21,                    
           		  26, 26, 16, 16,16,16,16,16,16,16, 
           		  12, 26, 21,21,     		  
           		  26, 21,21,21, 21, 21, 21,21,21,21,
           		  16, 16,16,26,26,26,26,26,26,26,  
           		  26,26,26, 26, 26, 12, 12, 16, 16,16, 
           		  16, 16, 20
        	 };
          
           int[] height = {       		 
        		  26, 26, 26, 26, 26, 26, 26, 26, 41,41,
        		  41, 41,41, 12,12, 12,12, 41, 41, 41, 
        		  41,41,  20, 41,                              
        		  20, 20, 12,12,12,12,12,12,12,12,
        		  16, 20, 41, 41,     		  
        		  20, 41, 41, 41,41, 41,41,41, 41, 41,
        		  12,12, 12, 20,20,20,20,20,20,20,
        		  20,20,20,20,20,16,16,12,12,12,
        		  12, 12, 26       
        	 };
       
         HanumanCanvas.spriteCount[slot] = spriteCount;
         HanumanCanvas.spriteSrcX[slot] = srcX;
         HanumanCanvas.spriteX[slot] = x;
         HanumanCanvas.spriteY[slot] = y;
         HanumanCanvas.spriteWidth[slot] = width;
         HanumanCanvas.spriteHeight[slot] = height;
     }
     else if((curLevel==22))
     {
    	 // 37 entries, with positions spanning x 1058 to 1224 and y 212 to 406.
    	 int spriteCount = 37;
      	  
         // Entries 11 to 13 use srcX 158 at x 1222 with y 224, 250 and 276, each 20 by 26 and
         // stacked end to end. Entries 17 to 19 and 26 to 28 each run srcX 26, 64, 78 with sizes
         // 38 by 43, 14 by 44 and 23 by 45, the same sequence that opens level 17.
         int[] srcX = {
       		 245,117,117,101,101,101,101,0,0, 0,
       		 0,158,158,158,0,117,101,26,64, 78,
       		 0,  	0,0,0,0,101,26,64,78,0, 
       		 0,0,0,0,0,0,101
        	 };
              
          int[] x = {
        		 1058,1071,1094,1069,1085,1101,1117,1158,1137,1184,
        		 1210,1222,1222,1222,1218,1224,1223,1146,1172,1194,
        		 1211, 1185,1159,1133,1107,1091, 1103, 1129, 1151, 1064,
        		 1090,1116,1142,1178,1168, 1214,1194
        	 };	
    		
          int[] y = {
        		 218,228,228,212,213,213,213,218,218,218,
        		 218,224, 250,276,296, 326,306,295,294,282,
        		 308,308,308,308,308,316,395,395,382,406,
        		 406,406,406,406,406,406,404
        	 };	
    		
          int[] width = {           		  
        		 12, 21,21,16,16,16,16,26,26,26,
        		 26,20,20,20,26,21,16,38,14,23, 
        		 26, 26,26,26,26,16,38,14,23,26, 
        		 26,26,26,26,26,26,16
               	 };
          
           int[] height = {    	 
        		 16,41,41,12,12,12,12,20,20,20,
        		 20,26, 26,26,20,41,12,43,44,45,
        		 20,20,20,20,20,12,43,44,45,20,
        		 20,20,20,20,20,20,12
            	 };
       
         HanumanCanvas.spriteCount[slot] = spriteCount;
         HanumanCanvas.spriteSrcX[slot] = srcX;
         HanumanCanvas.spriteX[slot] = x;
         HanumanCanvas.spriteY[slot] = y;
         HanumanCanvas.spriteWidth[slot] = width;
         HanumanCanvas.spriteHeight[slot] = height;
     }
     else if((curLevel==23))
     {
    	 // 39 entries, with positions spanning x 1240 to 1401 and y 217 to 406, to the right of
    	 // level 22's range.
    	 int spriteCount = 39;
      	  
         int[] srcX = {
        		 117,117,117,117,117,0,0, 0,0, 0,
        		 0,0,138,138,138,0, 158, 158,158, 158,
        		 101,101,101,101,101,101,101,101,101,101, 
        		 101,101,101,64, 78,0,0, 0,0
            	 };
         	       
          // Entries 16 to 19 use srcX 158 at x 1397 with y 328, 351, 374 and 397, each 20 by 26,
          // so the step of 23 overlaps neighbours by 3 rows. Entries 12 to 14 above them use srcX
          // 138 at the same x with a step of 26.
          int[] x = {
        		 1251,1261,1271,1253,1267,1245,1271,1297,1323,1349,
        		 1375,1401, 1397,1397,1397,1398,1397,1397,1397,1397,
        		 1281,1282,1282, 1289,1301,1313,1314,1330,1346,1240,
        		 1250,1260,1272,1346,1368,1389,1395,1363,1337 
            	 };	
       		 
          int[] y = {
         		 235, 235, 235,250,250,217,217,217,217,217,
         		 217, 217,232,258,284,305, 328,351,374,397,
         		 235,247, 259, 271,268,270,282,281,282,406,
         		 400,392,392,394,387,406,406,406,406 
                	 };	
         		
          int[] width = {       		  
         		 21, 21, 21 , 21 , 21, 26 , 26, 26 , 26,26,
        		 26, 26,20,20,20,26,20,20,20,20,
        		 16, 16,16, 16,16,16,16,16, 16,16,
        		 16,16,16,14,23,26,26,26,26 
                	 };
              
           int[] height = {   		          		 
        		 41, 41, 41, 41, 41, 20,20,20,20,20,
        		 20, 20, 26,26,26,20,26,26,26,26,
        		 12,12,12,12,12,12,12,12,12,12,
        		 12,12,12,44, 45, 20, 20,20,20
                	 };
           
         // The store order is the same as in every other filled level: the count first, then srcX,
         // x, y, width and height, all into the same slot.
         HanumanCanvas.spriteCount[slot] = spriteCount;
         HanumanCanvas.spriteSrcX[slot] = srcX;
         HanumanCanvas.spriteX[slot] = x;
         HanumanCanvas.spriteY[slot] = y;
         HanumanCanvas.spriteWidth[slot] = width;
         HanumanCanvas.spriteHeight[slot] = height;
     }
    	else{
    		
    		// Every curLevel outside 0 to 23, negatives included, is passed on unchecked to
    		// CharTableLoader together with the same slot.
    		loader.loadTables(curLevel, slot);  // other levels
    	}
    }	
}
