#!/usr/bin/env python3
# Writes src/main/res/values/public.xml: pins every resource that src/main/res defines and that one
# of the id holders (hmi/AppResources, dfu/AppResources, nonchargingwarning/ResourceIds) names, to
# the holder's number, so R and the holders agree. Run again whenever src/main/res gains names.
# usage: build-tools/pin-holder-ids.py [checkout folder]
import re, os, sys, glob
root = sys.argv[1] if len(sys.argv) > 1 else '/work/main'
src = root + '/src/main/java/com/bosch/uDrive/'
res = root + '/src/main/res'
holders = {'hmi/AppResources.java': {'StringResources': 'string', 'RawResources': 'raw', 'DrawableResources': 'drawable'},
           'dfu/AppResources.java': {'StringResources': 'string'},
           'nonchargingwarning/ResourceIds.java': {'StringIds': 'string', 'IntegerIds': 'integer'}}
ids = {}
for f, classes in holders.items():
    s = open(src + f).read()
    s = re.sub(r'/\*[\s\S]*?\*/', '', s); s = re.sub(r'//.*', '', s)
    cur = None
    for line in s.split('\n'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            cur = classes.get(m.group(1)); continue
        for m in re.finditer(r'(?:public static final int\s+)?(\w+)\s*=\s*(\d+)\s*;', line):
            if cur:
                key = (cur, m.group(1)); val = int(m.group(2))
                if ids.get(key, val) != val:
                    sys.exit('holders disagree on %s/%s' % key)
                ids[key] = val
# names src/main/res defines, by type
defined = set()
for d in os.listdir(res):
    t = d.split('-')[0]
    path = os.path.join(res, d)
    if t == 'values':
        for x in glob.glob(path + '/*.xml'):
            if os.path.basename(x) == 'public.xml':
                continue
            s = open(x, encoding='utf-8').read()
            for m in re.finditer(r'<(string|integer|color|dimen|bool|attr|style|array|string-array|integer-array|plurals|item)\b([^>]*)>', s):
                tag, attrs = m.group(1), m.group(2)
                nm = re.search(r'\bname="([^"]+)"', attrs)
                if not nm:
                    continue
                if tag == 'item':
                    ty = re.search(r'\btype="([^"]+)"', attrs)
                    if not ty:
                        continue
                    tag = ty.group(1)
                tag = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                defined.add((tag, nm.group(1).replace('.', '_')))
    else:
        for x in os.listdir(path):
            defined.add((t, x.split('.')[0]))
pins = sorted((t, n, v) for (t, n), v in ids.items() if (t, n) in defined)
with open(res + '/values/public.xml', 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    out.write('    <!-- Written by data-pins.py: ids that hmi/AppResources, dfu/AppResources and\n'
              '         nonchargingwarning/ResourceIds hold, pinned so R gives the same numbers. -->\n')
    for t, n, v in pins:
        out.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (t, n, v))
    out.write('</resources>\n')
print('%d pins written (%d holder names, %d not defined in src/main/res)' % (len(pins), len(ids), len(ids) - len(pins)))
