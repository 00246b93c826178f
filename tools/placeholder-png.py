#!/usr/bin/env python3
"""placeholder-png.py OUT.png RRGGBB [shape] [size]: a small solid placeholder PNG for missing art.

shape: rect (default) | circle | hand (a bar from the top to the centre, a clock hand at 12).
size: width and height in px (default 48).
"""
import sys, zlib, struct
out, col = sys.argv[1], sys.argv[2]
shape = sys.argv[3] if len(sys.argv) > 3 else 'rect'
n = int(sys.argv[4]) if len(sys.argv) > 4 else 48
r, g, b = (int(col[i:i+2], 16) for i in (0, 2, 4))


def inside(x, y):
    if shape == 'circle':
        return (x - n/2 + .5)**2 + (y - n/2 + .5)**2 <= (n/2)**2
    if shape == 'hand':
        return abs(x - n/2 + .5) <= max(1, n // 24) and n // 8 <= y <= n // 2
    return True


rows = b''
for y in range(n):
    row = b'\0'
    for x in range(n):
        row += bytes((r, g, b, 255 if inside(x, y) else 0))
    rows += row
def chunk(t, d): return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
open(out, 'wb').write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', n, n, 8, 6, 0, 0, 0)) + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b''))
